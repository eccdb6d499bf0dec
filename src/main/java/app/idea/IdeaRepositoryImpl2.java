/*
 * Serves idea data by combining HTTP calls made through IdeasNetwork with messages sent through
 * SocketApi. Read methods take the network's Single and map each response with a shared mapper
 * instance wrapped in RxFunctionAdapter, so a failed request reaches the subscriber as an error.
 * The favorite and hide actions wrap a socket model in Single.just and flatMap it into a
 * Completable through an inner callback that calls sendMessage, so nothing is sent until
 * subscription. editIdea builds a multipart form from an IdeaEdit, with text parts and an image
 * file part.
 */
package app.idea;

import ai.treep.data.network.IdeasNetwork;
import ai.treep.data.network.model.ComplaintModel;
import ai.treep.data.network.model.IdeaIdModel;
import ai.treep.data.network.model.socket.IdeaOpenSocketModel;
import ai.treep.data.network.model.socket.IdeaShareSocketModel;
import ai.treep.data.network.model.socket.IdeaViewSocketModel;
import ai.treep.domain.model.FavoritesUserCount;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.IdeaEdit;
import ai.treep.domain.model.type.ComplaintType;
import app.data.api.IdeaRepository;
import app.socket2.SocketApi;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class IdeaRepositoryImpl2 implements IdeaRepository {

    public final IdeasNetwork ideasNetwork;

    /**
     * Only the three inner callbacks use this field, each to send one socket model.
     */
    public final SocketApi socketManager;

    public IdeaRepositoryImpl2(IdeasNetwork ideasNetwork, SocketApi socketManager) {
        this.ideasNetwork = ideasNetwork;
        this.socketManager = socketManager;
    }

    @Override
    public io.reactivex.Single<List<Idea>> getIdeasRandom(int count) {
        var response = ideasNetwork.getIdeasRandom(count);

        // Each idea model in the response becomes a domain idea, and an empty list maps to an
        // empty list.
        return response.map(new RxFunctionAdapter(IdeaModelListMapper.INSTANCE, 18));
    }

    @Override
    public io.reactivex.Single<List<Idea>> getSearchIdeas(int page, int offset, String keyword) {
        var response = ideasNetwork.getSearchIdeas(page, offset, keyword);

        // page, offset and keyword go to the network unchanged. SearchIdeasMapper converts the
        // results item by item.
        return response.map(new RxFunctionAdapter(SearchIdeasMapper.INSTANCE, 16));
    }

    @Override
    public io.reactivex.Single<Idea> getIdea(long ideaId) {
        var response = ideasNetwork.getIdea(ideaId);

        return response.map(new RxFunctionAdapter(SingleIdeaModelMapper.INSTANCE, 13));
    }

    @Override
    public io.reactivex.Single<Idea> editIdea(IdeaEdit idea) {
        // Every form field is sent as a text/plain part, keyed by the name the server expects.
        var map = new HashMap<String, okhttp3.RequestBody>();
        map.put("name", okhttp3.RequestBody.Companion.create(String.valueOf(idea.getTitle()), okhttp3.MediaType.parse("text/plain")));
        map.put("description", okhttp3.RequestBody.Companion.create(String.valueOf(idea.getDescription()), okhttp3.MediaType.parse("text/plain")));

        var link = idea.getLink();
        if (link == null) {
            link = "";
        }
        if (link.length() == 0) {
            link = "";
        } else if (!kotlin.text.StringsKt.startsWith(link, "http://", true) && !kotlin.text.StringsKt.startsWith(link, "https://", true)) {
            link = "http://" + link;
        } else {
            // Only the scheme is lowercased, as a path or query may be case-sensitive.
            // Locale.ROOT keeps the lowercasing the same on every device locale. Under a Turkish
            // locale, "I" would not map to "i".
            int schemeEnd = link.indexOf("://");
            link = link.substring(0, schemeEnd).toLowerCase(Locale.ROOT) + link.substring(schemeEnd);
            // substring and toLowerCase never return null, so this check always passes.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(link, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }
        map.put("link", okhttp3.RequestBody.Companion.create(String.valueOf(link), okhttp3.MediaType.parse("text/plain")));

        var list = idea.getHashtagList();

        var tagsRaw = "";
        if (list != null) {
            // Hashtags are joined with single spaces and no element limit (limit -1), and every #
            // is then removed, so [#trip, food] becomes "trip food". A null list sends an empty
            // tags field.
            tagsRaw = kotlin.text.StringsKt.replace(kotlin.collections.CollectionsKt.joinToString(list, " ", "", "", -1, "...", null), "#", "", false);
        }
        map.put("tags", okhttp3.RequestBody.Companion.create(String.valueOf(tagsRaw), okhttp3.MediaType.parse("text/plain")));
        map.put("latitude", okhttp3.RequestBody.Companion.create(String.valueOf(idea.getLatitude()), okhttp3.MediaType.parse("text/plain")));
        map.put("longitude", okhttp3.RequestBody.Companion.create(String.valueOf(idea.getLongitude()), okhttp3.MediaType.parse("text/plain")));

        var fileRaw = idea.getImage();
        if (fileRaw == null) {
            fileRaw = "";
        }
        // The image string is read as a URI, so getImage is expected to hold a file: URI rather
        // than a plain path.
        var file = new File(URI.create(fileRaw));
        var build = okhttp3.RequestBody.Companion.create(file, okhttp3.MediaType.parse("image/*"));

        // The file goes up as a part named image, under the file's own name. The response is
        // mapped to a single domain idea.
        var streamDataResponse = ideasNetwork.addIdea(map, okhttp3.MultipartBody.Part.createFormData("image", file.getName(), build));

        return streamDataResponse.map(new RxFunctionAdapter(IdeaModelToIdeaMapper.INSTANCE, 17));
    }

    @Override
    public io.reactivex.Completable addToFavorites(long ideaId) {
        // Sends an idea_open socket message that carries the id. flatMapCompletable calls
        // IdeaOpenCallback only on subscription, so an unsubscribed result sends nothing.
        var ideaOpenSocketModel = new IdeaOpenSocketModel("idea_open", new IdeaIdModel(ideaId));

        return io.reactivex.Single.just(ideaOpenSocketModel).flatMapCompletable(new RxFunctionAdapter(new IdeaOpenCallback(), 9));
    }

    @Override
    public io.reactivex.Completable removeFromFavorites(long ideaId) {
        // Sends an idea_view socket message for the id, deferred in the same way as
        // addToFavorites.
        var ideaOpenSocketModel = new IdeaViewSocketModel("idea_view", new IdeaIdModel(ideaId));

        return io.reactivex.Single.just(ideaOpenSocketModel).flatMapCompletable(new RxFunctionAdapter(new IdeaViewCallback(), 10));
    }

    @Override
    public io.reactivex.Single<List<Idea>> getSimilarIdeas(long ideaId, int page, int offset) {
        // Requests through getUsersIdeas with the idea id, page and offset, and maps each result
        // with UserIdeasMapper.
        var response = ideasNetwork.getUsersIdeas(ideaId, page, offset);

        return response.map(new RxFunctionAdapter(UserIdeasMapper.INSTANCE, 11));
    }

    @Override
    public io.reactivex.Completable hideIdea(long ideaId) {
        // Sends an idea_share socket message for the id. Like the other socket actions, it runs
        // only when subscribed.
        var response = new IdeaShareSocketModel("idea_share", new IdeaIdModel(ideaId));

        return io.reactivex.Single.just(response).flatMapCompletable(new RxFunctionAdapter(new IdeaShareCallback(), 12));
    }

    @Override
    public io.reactivex.Single<List<Idea>> getIdeasByUser(long userId, int page, int offset) {
        // Fetches through getUsersLiked for this user id, and UserLikedIdeasMapper converts each
        // item.
        var response = ideasNetwork.getUsersLiked(userId, page, offset);

        return response.map(new RxFunctionAdapter(UserLikedIdeasMapper.INSTANCE, 15));
    }

    @Override
    public io.reactivex.Single<FavoritesUserCount> getFavoritesUserCount(long userId) {
        var response = ideasNetwork.getUsersFavoritesCount(userId);

        return response.map(new RxFunctionAdapter(FavoritesUserCountMapper.INSTANCE, 14));
    }

    @Override
    public io.reactivex.Completable likeIdea(long ideaId) {
        // Like, unlike and remove return the network's Completable unchanged, with no mapping
        // step.
        return ideasNetwork.likeIdea(ideaId);
    }

    @Override
    public io.reactivex.Completable unlikeIdea(long ideaId) {
        return ideasNetwork.unlikeIdea(ideaId);
    }

    @Override
    public io.reactivex.Completable removeIdea(long ideaId) {
        return ideasNetwork.removeIdea(ideaId);
    }

    @Override
    public io.reactivex.Completable reportIdea(long ideaId, String text, ComplaintType type) {

        // The complaint type travels as its code, together with the text, in one ComplaintModel.
        var model = new ComplaintModel(type.getCode(), text);

        return ideasNetwork.complaintIdea(ideaId, model);
    }

    @Override
    public io.reactivex.Single<List<String>> getIdeaHashtags() {
        // Requests hashtags with the fixed argument 20 and keeps only each tag's name.
        return ideasNetwork.getHashtags(20).map(new RxFunctionAdapter(TagsModelToNamesMapper.INSTANCE, 19));
    }

    /**
     * Socket messages
     */

    private final class IdeaViewCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        /**
         * Invoked by flatMapCompletable in removeFromFavorites. As an inner class it reaches the
         * outer socketManager to send the IdeaViewSocketModel.
         */
        IdeaViewCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            var it = (IdeaViewSocketModel) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            return socketManager.sendMessage(it);
        }
    }

    private final class IdeaShareCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        /**
         * Invoked by flatMapCompletable in hideIdea to send the IdeaShareSocketModel through the
         * outer socketManager.
         */
        public IdeaShareCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            var it = (IdeaShareSocketModel) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            return socketManager.sendMessage(it);
        }
    }

    private final class IdeaOpenCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        /**
         * Invoked by flatMapCompletable in addToFavorites to send the IdeaOpenSocketModel through
         * the outer socketManager.
         */
        IdeaOpenCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            var it = (IdeaOpenSocketModel) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            return socketManager.sendMessage(it);
        }
    }

}
