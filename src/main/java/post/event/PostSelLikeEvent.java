/*
 * Mutable event pairing a post id with an int like state, giving value equality, hashing, copying
 * and setters over both fields.
 */
package post.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * function: 点赞状态
 */
public final class PostSelLikeEvent {
    @NotNull
    public String postId;
    /**
     * Plain int with no range check, so any value passed in is stored and compared as given.
     */
    public int likeState;
    
    public PostSelLikeEvent(@NotNull String postId, int likeState) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
        this.likeState = likeState;
    }
    
    @NotNull
    public final String getPostId() {
        return this.postId;
    }
    
    public final int getLikeState() {
        return this.likeState;
    }
    
    @NotNull
    public final PostSelLikeEvent copy(@NotNull String postId, int likeState) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return new PostSelLikeEvent(postId, likeState);
    }
    
    /**
     * Mask bit 1 takes postId and bit 2 takes likeState from source; mask 3 returns an equal copy
     * and mask 0 uses both arguments. marker is never read.
     */
    public static PostSelLikeEvent copyWithDefaults(PostSelLikeEvent source, String postId, int likeState, int mask, Object marker) {
        if ((mask & 1) != 0) {
            postId = source.postId;
        }
        
        if ((mask & 2) != 0) {
            likeState = source.likeState;
        }
        
        return source.copy(postId, likeState);
    }
    
    @Override
    @NotNull
    public String toString() {
        return "PostSelLikeEvent(postId=" + this.postId + ", likeState=" + this.likeState + ')';
    }
    
    @Override
    public int hashCode() {
        int postIdHash = this.postId.hashCode();
        // For example, a postId hash of 4 and likeState 1 give 4 * 31 + 1 = 125; overflow wraps
        // silently.
        return postIdHash * 31 + this.likeState;
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostSelLikeEvent)) {
            return false;
        } else {
            PostSelLikeEvent event = (PostSelLikeEvent) other;
            if (!Intrinsics.areEqual(this.postId, event.postId)) {
                return false;
            } else if (this.likeState != event.likeState) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    public final void setPostId(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "<set-?>");
        this.postId = postId;
    }
    
    /**
     * No validation: any int overwrites the state, changing the instance's hash if it is already
     * in a hash-based collection.
     */
    public final void setLikeState(int likeState) {
        this.likeState = likeState;
    }
    
    @NotNull
    public final String readPostId() {
        return this.postId;
    }
    
    /**
     * Same value as getLikeState; readPostId likewise mirrors getPostId.
     */
    public final int readLikeState() {
        return this.likeState;
    }
}
