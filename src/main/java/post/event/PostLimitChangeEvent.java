/*
 * Mutable event pairing a post id with an int limit value, giving value equality, hashing, copying
 * and setters over both fields.
 */
package post.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * function: 限制变化
 */
public final class PostLimitChangeEvent {
    @NotNull
    public String postId;
    /**
     * Primitive int, so it needs no null check; any int value, negative included, is accepted as
     * given with no range check.
     */
    public int newLimit;
    
    public PostLimitChangeEvent(@NotNull String postId, int newLimit) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
        this.newLimit = newLimit;
    }
    
    @NotNull
    public final String getPostId() {
        return this.postId;
    }
    
    public final int getNewLimit() {
        return this.newLimit;
    }
    
    @NotNull
    public final PostLimitChangeEvent copy(@NotNull String postId, int newLimit) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return new PostLimitChangeEvent(postId, newLimit);
    }
    
    /**
     * Mask bit 1 takes postId and bit 2 takes newLimit from source; mask 2 with newLimit 0 still
     * yields source's limit. marker is never read.
     */
    public static PostLimitChangeEvent copyWithDefaults(PostLimitChangeEvent source, String postId, int newLimit, int mask, Object marker) {
        if ((mask & 1) != 0) {
            postId = source.postId;
        }
        
        if ((mask & 2) != 0) {
            newLimit = source.newLimit;
        }
        
        return source.copy(postId, newLimit);
    }
    
    @Override
    @NotNull
    public String toString() {
        return "PostLimitChangeEvent(postId=" + this.postId + ", newLimit=" + this.newLimit + ')';
    }
    
    @Override
    public int hashCode() {
        int postIdHash = this.postId.hashCode();
        // For example, a postId hash of 2 and newLimit 3 give 2 * 31 + 3 = 65; overflow wraps
        // silently.
        return postIdHash * 31 + this.newLimit;
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostLimitChangeEvent)) {
            return false;
        } else {
            PostLimitChangeEvent event = (PostLimitChangeEvent) other;
            if (!Intrinsics.areEqual(this.postId, event.postId)) {
                return false;
            } else if (this.newLimit != event.newLimit) {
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
     * No null check is needed for an int; the new value replaces the old one unvalidated.
     */
    public final void setNewLimit(int newLimit) {
        this.newLimit = newLimit;
    }
    
    @NotNull
    public final String readPostId() {
        return this.postId;
    }
    
    /**
     * Same value as getNewLimit; readPostId likewise mirrors getPostId.
     */
    public final int readNewLimit() {
        return this.newLimit;
    }
}
