/*
 * Mutable event naming a comment to delete by post id and comment id, with value equality,
 * hashing, copying and in-place setters over both fields.
 */
package post.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * function: 删除 评论
 */
public final class PostCommentDelEvent {
    @NotNull
    public String postId;
    @NotNull
    public String commentId;
    
    /**
     * Both ids are null-checked before assignment, so a half-built instance is never returned.
     */
    public PostCommentDelEvent(@NotNull String postId, @NotNull String commentId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        this.postId = postId;
        this.commentId = commentId;
    }
    
    @NotNull
    public final String getPostId() {
        return this.postId;
    }
    
    @NotNull
    public final String getCommentId() {
        return this.commentId;
    }
    
    @NotNull
    public final PostCommentDelEvent copy(@NotNull String postId, @NotNull String commentId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return new PostCommentDelEvent(postId, commentId);
    }
    
    /**
     * Mask bit 1 takes postId and bit 2 takes commentId from source; mask 3 returns an equal copy,
     * while mask 0 uses both arguments as given. marker is never read.
     */
    public static PostCommentDelEvent copyWithDefaults(PostCommentDelEvent source, String postId, String commentId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            postId = source.postId;
        }
        
        if ((mask & 2) != 0) {
            commentId = source.commentId;
        }
        
        return source.copy(postId, commentId);
    }
    
    @Override
    @NotNull
    public String toString() {
        return "PostCommentDelEvent(postId=" + this.postId + ", commentId=" + this.commentId + ')';
    }
    
    @Override
    public int hashCode() {
        int postIdHash = this.postId.hashCode();
        // For example, a postId hash of 2 and a commentId hash of 5 give 2 * 31 + 5 = 67; large
        // hashes wrap on overflow.
        return postIdHash * 31 + this.commentId.hashCode();
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostCommentDelEvent)) {
            return false;
        } else {
            PostCommentDelEvent event = (PostCommentDelEvent) other;
            // postId is checked before commentId; both must match for equality, mirroring the two
            // fields hashCode uses.
            if (!Intrinsics.areEqual(this.postId, event.postId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commentId, event.commentId)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    public final void setPostId(@NotNull String postId) {
        // Setters throw on null and otherwise overwrite the field, changing the hash of an
        // instance already stored in a hash-based collection.
        Intrinsics.checkNotNullParameter(postId, "<set-?>");
        this.postId = postId;
    }
    
    public final void setCommentId(@NotNull String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "<set-?>");
        this.commentId = commentId;
    }
    
    /**
     * Same value as getPostId; readCommentId likewise mirrors getCommentId.
     */
    @NotNull
    public final String readPostId() {
        return this.postId;
    }
    
    @NotNull
    public final String readCommentId() {
        return this.commentId;
    }
}
