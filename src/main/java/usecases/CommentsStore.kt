package usecases

import app.data.api.CommentRepository
import app.util.mapping.SchedulerProvider

/** Deletes comments: callers run [commentsStore] on the io scheduler of [schedulers]. */
class CommentsStore(val schedulers: SchedulerProvider, val commentsStore: CommentRepository)
