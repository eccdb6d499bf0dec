package usecases

import app.data.api.CommentRepository
import app.util.mapping.SchedulerProvider

/** Adds comments: callers run [commentsStore] on the io scheduler of [schedulers]. */
class CommentsTracker(val schedulers: SchedulerProvider, val commentsStore: CommentRepository)
