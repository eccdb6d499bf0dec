/*
 * Returns the repository's hashtag Single untouched, with no scheduler set here.
 */
package tags

import app.data.api.IdeaRepository
import io.reactivex.Single

/** The top hashtags that search offers before anything is typed. */
class SearchTagsSource(private val ideaGateway: IdeaRepository) {
    fun load(): Single<List<String>> = ideaGateway.getIdeaHashtags()
}
