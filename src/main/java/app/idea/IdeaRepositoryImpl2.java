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

/**
 * Reads and edits go through ideasNetwork. addToFavorites, removeFromFavorites and hideIdea only
 * send a socket message through socketManager.
 */
public final class IdeaRepositoryImpl2 implements IdeaRepository {

    public final IdeasNetwork ideasNetwork;

    public final SocketApi socketManager;

    public IdeaRepositoryImpl2(IdeasNetwork ideasNetwork, SocketApi socketManager) {
        this.ideasNetwork = ideasNetwork;
        this.socketManager = socketManager;
    }

    @Override
    public ek.x_2<List<Idea>> getIdeasRandom(int count) {
        var response = ideasNetwork.getIdeasRandom(count);

        return response.l(new RxFunctionAdapter(IdeaModelListMapper.INSTANCE, 18));
    }

    @Override
    public ek.x_2<List<Idea>> getSearchIdeas(int page, int offset, String keyword) {
        var response = ideasNetwork.getSearchIdeas(page, offset, keyword);

        return response.l(new RxFunctionAdapter(SearchIdeasMapper.INSTANCE, 16));
    }

    @Override
    public ek.x_2<Idea> getIdea(long ideaId) {
        var response = ideasNetwork.getIdea(ideaId);

        return response.l(new RxFunctionAdapter(SingleIdeaModelMapper.INSTANCE, 13));
    }

    /**
     * Sends the edit through ideasNetwork.addIdea as a multipart request. Every field goes as a
     * text/plain part, and the image file goes as the "image" part.
     */
    @Override
    public ek.x_2<Idea> editIdea(IdeaEdit idea) {
        var map = new HashMap<String, vo.d0_2>();
        map.put("name", vo.d0_2.Companion.b(String.valueOf(idea.getTitle()), vo.y_2.a_2.b("text/plain")));
        map.put("description", vo.d0_2.Companion.b(String.valueOf(idea.getDescription()), vo.y_2.a_2.b("text/plain")));

        // A null link becomes an empty string first, so the length check below can't throw.
        var link = idea.getLink();
        if (link == null) {
            link = "";
        }
        if (link.length() == 0) {
            link = "";
        } else if (!io.i_2.d0(link, "http://", true) && !io.i_2.d0(link, "https://", true)) {
            link = b.h_2.a("http://", link);
        } else {
            // Locale.ROOT keeps the lowercasing the same on every device locale. Under a Turkish
            // locale, "I" would not map to "i".
            link = link.toLowerCase(Locale.ROOT);
            z6.g_2.j(link, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }
        map.put("link", vo.d0_2.Companion.b(String.valueOf(link), vo.y_2.a_2.b("text/plain")));

        var list = idea.getHashtagList();

        var tagsRaw = "";
        // With no hashtag list, the tags part is still sent, as an empty string.
        if (list != null) {
            tagsRaw = io.i_2.b0(kl.n_2.g0(list, " ", null, null, 0, null, null, 62), "#", "", false, 4);
        }
        map.put("tags", vo.d0_2.Companion.b(String.valueOf(tagsRaw), vo.y_2.a_2.b("text/plain")));
        map.put("latitude", vo.d0_2.Companion.b(String.valueOf(idea.getLatitude()), vo.y_2.a_2.b("text/plain")));
        map.put("longitude", vo.d0_2.Companion.b(String.valueOf(idea.getLongitude()), vo.y_2.a_2.b("text/plain")));

        // The image must be an absolute file: URI string, because File(URI) throws
        // IllegalArgumentException for anything else.
        var fileRaw = idea.getImage();
        if (fileRaw == null) {
            fileRaw = "";
        }
        var file = new File(URI.create(fileRaw));
        var build = vo.d0_2.Companion.a(file, vo.y_2.a_2.b("image/*"));

        var streamDataResponse = ideasNetwork.addIdea(map, vo.z_2.c_2.b("image", file.getName(), build));

        return new sk.j_2<>(streamDataResponse, new RxFunctionAdapter(IdeaModelToIdeaMapper.INSTANCE, 17));
    }

    @Override
    public ek.b_2 addToFavorites(long ideaId) {
        // Only sends an idea_open socket message with this id. Nothing is called on ideasNetwork.
        var ideaOpenSocketModel = new IdeaOpenSocketModel("idea_open", new IdeaIdModel(ideaId));

        return new sk.f_2<>(ideaOpenSocketModel).i(new RxFunctionAdapter(new IdeaOpenCallback(), 9));
    }

    @Override
    public ek.b_2 removeFromFavorites(long ideaId) {
        // Only sends an idea_view socket message with this id.
        var ideaOpenSocketModel = new IdeaViewSocketModel("idea_view", new IdeaIdModel(ideaId));

        return new sk.f_2<>(ideaOpenSocketModel).i(new RxFunctionAdapter(new IdeaViewCallback(), 10));
    }

    @Override
    public ek.x_2<List<Idea>> getSimilarIdeas(long ideaId, int page, int offset) {
        // Results come from getUsersIdeas keyed by the idea id, mapped with UserIdeasMapper.
        var response = ideasNetwork.getUsersIdeas(ideaId, page, offset);

        return response.l(new RxFunctionAdapter(UserIdeasMapper.INSTANCE, 11));
    }

    @Override
    public ek.b_2 hideIdea(long ideaId) {
        // Only sends an idea_share socket message with this id.
        var response = new IdeaShareSocketModel("idea_share", new IdeaIdModel(ideaId));

        return new sk.f_2<>(response).i(new RxFunctionAdapter(new IdeaShareCallback(), 12));
    }

    @Override
    public ek.x_2<List<Idea>> getIdeasByUser(long userId, int page, int offset) {
        // Results come from getUsersLiked for this user.
        var response = ideasNetwork.getUsersLiked(userId, page, offset);

        return response.l(new RxFunctionAdapter(UserLikedIdeasMapper.INSTANCE, 15));
    }

    @Override
    public ek.x_2<FavoritesUserCount> getFavoritesUserCount(long userId) {
        var response = ideasNetwork.getUsersFavoritesCount(userId);

        return response.l(new RxFunctionAdapter(FavoritesUserCountMapper.INSTANCE, 14));
    }

    @Override
    public ek.b_2 likeIdea(long ideaId) {
        return ideasNetwork.likeIdea(ideaId);
    }

    @Override
    public ek.b_2 unlikeIdea(long ideaId) {
        return ideasNetwork.unlikeIdea(ideaId);
    }

    @Override
    public ek.b_2 removeIdea(long ideaId) {
        return ideasNetwork.removeIdea(ideaId);
    }

    @Override
    public ek.b_2 reportIdea(long ideaId, String text, ComplaintType type) {

        var model = new ComplaintModel(type.getCode(), text);

        return ideasNetwork.complaintIdea(ideaId, model);
    }

    @Override
    public ek.x_2<List<String>> getIdeaHashtags() {
        return ideasNetwork.getHashtags(20).l(new RxFunctionAdapter(TagsModelToNamesMapper.INSTANCE, 19));
    }

    /**
     * Socket messages
     */

    private final class IdeaViewCallback extends tl.m_2 implements sl.l_2 {

        IdeaViewCallback() {
            super(1);
        }

        /**
         * The value must be an IdeaViewSocketModel, or the cast throws ClassCastException. The
         * result of sendMessage is returned as is.
         */
        @Override
        public Object invoke(Object o) {
            var it = (IdeaViewSocketModel) o;
            z6.g_2.k(it, "it");
            return socketManager.sendMessage(it);
        }
    }

    private final class IdeaShareCallback extends tl.m_2 implements sl.l_2 {

        public IdeaShareCallback() {
            super(1);
        }

        /**
         * Any value other than an IdeaShareSocketModel throws ClassCastException here.
         */
        @Override
        public Object invoke(Object o) {
            var it = (IdeaShareSocketModel) o;
            z6.g_2.k(it, "it");
            return socketManager.sendMessage(it);
        }
    }

    private final class IdeaOpenCallback extends tl.m_2 implements sl.l_2 {

        IdeaOpenCallback() {
            super(1);
        }

        /**
         * Any value other than an IdeaOpenSocketModel throws ClassCastException here.
         */
        @Override
        public Object invoke(Object o) {
            var it = (IdeaOpenSocketModel) o;
            z6.g_2.k(it, "it");
            return socketManager.sendMessage(it);
        }
    }

}
