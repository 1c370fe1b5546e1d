/*
 * Mutable event carrying one post id, with equality and hashing on that id, a copy method and an
 * in-place setter.
 */
package post.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * function: 删除帖子
 */
public final class PostDeleteEvent {
    @NotNull
    public String postId;
    
    public PostDeleteEvent(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
    }
    
    @NotNull
    public final String getPostId() {
        return this.postId;
    }
    
    @NotNull
    public final PostDeleteEvent copy(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return new PostDeleteEvent(postId);
    }
    
    /**
     * When bit 1 of mask is set, postId comes from source, so mask 1 gives an equal copy; marker
     * is never read.
     */
    public static PostDeleteEvent copyWithDefaults(PostDeleteEvent source, String postId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            postId = source.postId;
        }
        
        return source.copy(postId);
    }
    
    @Override
    @NotNull
    public String toString() {
        return "PostDeleteEvent(postId=" + this.postId + ')';
    }
    
    @Override
    public int hashCode() {
        // The hash is exactly the postId string's hash, so two events for the same post always
        // hash alike.
        return this.postId.hashCode();
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostDeleteEvent)) {
            return false;
        } else {
            PostDeleteEvent event = (PostDeleteEvent) other;
            // Only postId is compared; any two PostDeleteEvent instances with equal ids are equal.
            if (!Intrinsics.areEqual(this.postId, event.postId)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    public final void setPostId(@NotNull String postId) {
        // A null argument throws with the placeholder name "<set-?>"; otherwise the id is replaced
        // in place.
        Intrinsics.checkNotNullParameter(postId, "<set-?>");
        this.postId = postId;
    }
    
    @NotNull
    public final String readPostId() {
        return this.postId;
    }
}
