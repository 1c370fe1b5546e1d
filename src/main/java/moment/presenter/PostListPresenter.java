/*
 * Builds the rows for one user's post page: fetchPosts loads a PostListBean, and an emitter block
 * run through RxHelper turns it into ListItem rows for showPosts. Page 0 starts with a header row
 * and, on the signed-in user's own page, an add row; public posts follow, then private posts. The
 * shared limitLineShown flag is reset on page 0 and set by addLimitLineInfo, so at most one
 * limit-line row appears until the next first page. annotatePostDates fills date fields and show
 * flags, and findSameDatePost and findRecentPost copy locations between same-day posts and onto
 * the add row.
 */
package moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.PostBean;
import com.brarito.guigui.moment.bean.PostDetailBean;
import com.brarito.guigui.moment.bean.PostListAdd;
import com.brarito.guigui.moment.bean.PostListBean;
import com.brarito.guigui.moment.bean.PostListLimitLineInfo;
import com.brarito.guigui.moment.bean.PostListTopInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.api.ApiObserver;
import app.gift2.FriendManager2;
import app.media.MomentSettingManager;
import app.moment.api.PostListContract;
import app.mvp3.BasePresenter;
import app.session.UserSession;
import app.util.RxHelper;
import app.util.TimeUtils;
import moment.item.ListItem;
import moment.impl.PostListImpl;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Post List P
 */
public class PostListPresenter extends BasePresenter<PostListContract.PostListView>
    implements PostListContract.PostListCancel{

    /**
     * Request object for fetchPosts; setPostModel can replace it with another PostListRequest.
     */
    @NotNull public PostListContract.PostListRequest postModel = new PostListImpl();
    /**
     * True once a limit-line row has been added since the last page-0 build; the row builder
     * writes it while holding the presenter's lock.
     */
    public boolean limitLineShown = false;

    public PostListPresenter(@NotNull PostListContract.PostListView view) {
        super(view);
    }

    @NotNull
    public PostListContract.PostListRequest getPostModel() {
        return postModel;
    }

    public void setPostModel(@NotNull PostListContract.PostListRequest postModel) {
        this.postModel = postModel;
    }

    public boolean isLimitLineShown() {
        return limitLineShown;
    }

    public void setLimitLineShown(boolean limitLineShown) {
        this.limitLineShown = limitLineShown;
    }

    @Override
    public void cancelFetchPosts(int userId, int page) {
        postModel.fetchPosts(userId, page, new ApiObserver<PostListBean>() {
            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showPostListError(e.getCode()));
            }

            @Override
            public void onSuccess(PostListBean result) {
                // Row building is passed to RxHelper.subscribeAsync as an emitter block; errors
                // from that step reach showPostListError the same way as fetch errors.
                RxHelper.subscribeAsync(
                        new ApiObserver<ArrayList<ListItem>>() {
                            @Override
                            public void onFailure(ApiException e) {
                                forEachView(view -> view.showPostListError(e.getCode()));
                            }

                            @Override
                            public void onSuccess(ArrayList<ListItem> resultList) {
                                // Each view receives the built rows together with the user object
                                // from the fetch response.
                                forEachView(view -> view.showPosts(resultList, result.getUser()));
                            }
                        },
                        emitter -> {
                            // Locking on the presenter keeps two page builds from interleaving
                            // their reads and writes of limitLineShown.
                            synchronized (PostListPresenter.this) {
                            // A first page clears the flag so the limit line can appear again for
                            // the new sequence of pages.
                            if (page == 0) {
                                limitLineShown = false;
                            }
                            ArrayList<ListItem> list = new ArrayList<>();
                            // Compares the requested user with the signed-in user from
                            // UserSession; the result decides the add row, the limit-line rules
                            // and how dates are shown.
                            boolean isSelf = userId == UserSession.getInstance().getUser().userId;
                            if (page == 0) {
                                list.add(new PostListTopInfo(result.getTopPost(), result.getUser()));
                                if (isSelf) {
                                    list.add(new PostListAdd());
                                }
                            }
                            if (result.getPublicPosts() == null || result.getPublicPosts().isEmpty()) {
                                if (!isSelf) {
                                    if (page == 0) {
                                        // Here the user is not self, so on page 0 the list holds
                                        // only the header row (size 1) and the limit line is added
                                        // with isEmptyList false.
                                        if (list.isEmpty() || list.size() <= 1) {
                                            addLimitLineInfo(list, result, userId, false);
                                        } else {
                                            addLimitLineInfo(list, result, userId, true);
                                        }
                                    } else {
                                        addLimitLineInfo(list, result, userId, true);
                                    }
                                }
                            } else {
                                list.addAll(annotatePostDates(isSelf, result.getPublicPosts()));
                                // Public posts of a user who is neither self nor a friend are
                                // followed by the limit line.
                                if (!isSelf && !FriendManager2.getInstance().hasFriend(userId)) {
                                    addLimitLineInfo(list, result, userId, true);
                                }
                            }
                            // A limit-line call always precedes private posts, but
                            // addLimitLineInfo adds a row only if none has been shown, so the
                            // public and private sections share a single line.
                            if (result.getPrivatePosts() != null && !result.getPrivatePosts().isEmpty()) {
                                addLimitLineInfo(list, result, userId, true);
                                list.addAll(annotatePostDates(isSelf, result.getPrivatePosts()));
                            }
                            // For the owner, the first post created today that has a usable
                            // location gives the add row its location; a null location becomes an
                            // empty string.
                            if (isSelf) {
                                PostBean selfItem = findRecentPost(list);
                                if (selfItem != null) {
                                    PostDetailBean detail = selfItem.getPost();
                                    if (detail != null) {
                                        for (ListItem item : list) {
                                            if (item instanceof PostListAdd) {
                                                ((PostListAdd) item).setLocation(
                                                        detail.getLocation() != null ? detail.getLocation() : "");
                                                // Only the first add row in the list is updated.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            emitter.onNext(list);
                            }
                        });
            }
        });
    }

    /**
     * Appends one PostListLimitLineInfo built from the value findConfigValue returns for key 3,
     * whether the user is a friend, and isEmptyList; further calls do nothing until page 0 resets
     * limitLineShown.
     */
    public void addLimitLineInfo(ArrayList<ListItem> list, PostListBean result, int userId, boolean isEmptyList) {
        if (!limitLineShown) {
            list.add(new PostListLimitLineInfo(
                    MomentSettingManager.INSTANCE.findConfigValue(
                            result.getConfigs(), 3), FriendManager2.getInstance().hasFriend(
                    userId), isEmptyList));
            limitLineShown = true;
        }
    }

    /**
     * Mutates every post in place and returns the same list; the formatted createTime must split
     * on '-' into three integer parts (year, month, day), or the index lookup or parseInt throws.
     */
    public List<PostBean> annotatePostDates(final boolean isSelf, List<PostBean> postList) {
        int index = 0;
        for (PostBean item : postList) {
            List<String> dateList = StringsKt.split(TimeUtils.formatDate(item.getPost()
                    .getCreateTime()), new String[]{"-"}, false, 0);
            item.getPost().setYear(Integer.parseInt(dateList.get(0)));
            item.getPost().setMonth(Integer.parseInt(dateList.get(1)));
            item.getPost().setDay(Integer.parseInt(dateList.get(2)));
            // After the first post, showDate is set when year, month or day differs from the
            // previous post, and showYear only when the year differs; otherwise the bean keeps the
            // flag value it already had.
            if (index > 0) {
                PostBean lastPostItem = postList.get(index - 1);
                if (!Objects.equals(lastPostItem.getPost().getYear(), item.getPost().getYear()) || !Objects.equals(
                        lastPostItem.getPost().getMonth(), item.getPost()
                                .getMonth()) || !Objects.equals(lastPostItem.getPost().getDay(), item.getPost().getDay())) {
                    item.getPost().setShowDate(1);
                }
                if (!Objects.equals(lastPostItem.getPost().getYear(), item.getPost().getYear())) {
                    item.getPost().setShowYear(1);
                }
            } else {
                // The first post shows its year only if that year is not the current one, and
                // hides its date only on the owner's page when it was created today.
                int year = TimeUtils.getYear(System.currentTimeMillis());
                boolean isToday = TimeUtils.isToday(item.getPost().getCreateTime());
                if (year == item.getPost().getYear()) {
                    item.getPost().setShowYear(0);
                } else {
                    item.getPost().setShowYear(1);
                }
                if (isSelf && isToday) {
                    item.getPost().setShowDate(0);
                } else {
                    item.getPost().setShowDate(1);
                }
            }
            // Only other users' posts get converted comments and likes; the count is taken from
            // whichever comments list remains, or 0 when that list is null.
            if (!isSelf) {
                item.setComments(MomentSettingManager.INSTANCE.convertComments(item.getComments()));
                item.setLikes(MomentSettingManager.INSTANCE.convertLikes(item.getLikes()));
            }
            item.setCommentsCount(item.getComments() != null ? item.getComments().size() : 0);
            index++;
        }
        /* 找出来相同日期 post 填充进去 */
        List<PostBean> postDateList = postList
                .stream()
                .filter(post -> post.getPost().isShowDate() == 1 && (post.getPost().getLocation() == null || post
                        .getPost().getLocation().isEmpty()))
                .collect(Collectors.toList());
        // Each date-header post without a location takes the location of the first same-day post
        // whose location is null or non-empty; that can be the post itself when its location is
        // null, which turns it into an empty string.
        for (PostBean item : postDateList) {
            PostBean dateItem = findSameDatePost(item.getPost(), postList);
            if (dateItem != null) {
                item.getPost().setLocation(dateItem.getPost().getLocation() == null ? "" : dateItem.getPost().getLocation());
            }
        }
        return postList;
    }

    /**
     * Finds a post of the same day as {@code target}, skipping posts whose location is set but empty.
     */
    @Nullable
    public PostBean findSameDatePost(@Nullable PostDetailBean target, @NotNull List<PostBean> list) {
        // A null target or detail compares as null fields, so it matches only posts whose date fields
        // are also null.
        for (Object elem : list) {
            PostBean post = (PostBean)elem;
            PostDetailBean detail = post.getPost();
            // The first post in list order that matches wins.
            if (Objects.equals(target != null ? target.getYear() : null, detail != null ? detail.getYear() : null)
                    && Objects.equals(target != null ? target.getMonth() : null, detail != null ? detail.getMonth() : null)
                    && Objects.equals(target != null ? target.getDay() : null, detail != null ? detail.getDay() : null)) {
                String location = detail != null ? detail.getLocation() : null;
                if (location == null || !location.isEmpty()) {
                    return post;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first PostBean row in list order that was created today according to
     * TimeUtils.isToday, skipping rows whose location is an empty string; a row with null detail
     * is checked against time 0.
     */
    @Nullable
    public PostBean findRecentPost(@NotNull List<? extends ListItem> list) {
        for(ListItem element : list) {
            if (element instanceof PostBean) {
                PostBean post = (PostBean)element;
                PostDetailBean detail = post.getPost();
                String location = detail != null ? detail.getLocation() : null;
                if (location != null && location.isEmpty()) {
                    continue;
                }
                if (TimeUtils.isToday(detail != null ? detail.getCreateTime() : 0L)) {
                    return post;
                }
            }
        }
        return null;
    }
}
