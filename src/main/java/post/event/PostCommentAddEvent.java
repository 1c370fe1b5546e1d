/*
 * Mutable event holding a post id, comment text and a MomentCommentBean for an added comment.
 * Equality and hashing cover all three fields, copy builds a fresh instance, and the setters
 * replace fields in place. Because every setter changes a field that hashCode reads, an instance
 * changed after being placed in a hash-based set or used as a map key gets a different hash.
 */
package post.event;

import com.brarito.guigui.moment.bean.MomentCommentBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * function: 添加评论
 */
public final class PostCommentAddEvent {
    @NotNull
    public String postId;
    @NotNull
    public String text;
    @NotNull
    public MomentCommentBean commentBean;
    
    /**
     * Each null argument throws with its parameter name before any field is assigned, so all three
     * fields are non-null from construction on.
     */
    public PostCommentAddEvent(@NotNull String postId, @NotNull String text, @NotNull MomentCommentBean commentBean) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(commentBean, "commentBean");
        this.postId = postId;
        this.text = text;
        this.commentBean = commentBean;
    }
    
    @NotNull
    public final String getPostId() {
        return this.postId;
    }
    
    @NotNull
    public final String getText() {
        return this.text;
    }
    
    @NotNull
    public final MomentCommentBean getCommentBean() {
        return this.commentBean;
    }
    
    @NotNull
    public final PostCommentAddEvent copy(@NotNull String postId, @NotNull String text, @NotNull MomentCommentBean commentBean) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(commentBean, "commentBean");
        return new PostCommentAddEvent(postId, text, commentBean);
    }
    
    /**
     * Each set mask bit takes one field from source: 1 postId, 2 text, 4 commentBean. For example,
     * mask 5 copies postId and commentBean from source and uses the given text; marker is never
     * read.
     */
    public static PostCommentAddEvent copyWithDefaults(PostCommentAddEvent source, String postId, String text, MomentCommentBean commentBean, int mask, Object marker) {
        if ((mask & 1) != 0) {
            postId = source.postId;
        }
        
        if ((mask & 2) != 0) {
            text = source.text;
        }
        
        if ((mask & 4) != 0) {
            commentBean = source.commentBean;
        }
        
        return source.copy(postId, text, commentBean);
    }
    
    @Override
    @NotNull
    public String toString() {
        return "PostCommentAddEvent(postId=" + this.postId + ", text=" + this.text + ", commentBean=" + this.commentBean + ')';
    }
    
    @Override
    public int hashCode() {
        int postIdHash = this.postId.hashCode();
        int textHash = this.text.hashCode();
        // Combines as (postIdHash * 31 + textHash) * 31 + commentBean's hash, over the same fields
        // equals compares, with int overflow wrapping silently; the last term depends on
        // MomentCommentBean's own hashCode.
        return (postIdHash * 31 + textHash) * 31 + this.commentBean.hashCode();
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostCommentAddEvent)) {
            return false;
        } else {
            PostCommentAddEvent event = (PostCommentAddEvent) other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // commentBean equality is whatever MomentCommentBean.equals decides.
            if (!Intrinsics.areEqual(this.postId, event.postId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, event.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commentBean, event.commentBean)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    public final void setPostId(@NotNull String postId) {
        // A null argument throws with the placeholder name "<set-?>" and leaves the field
        // unchanged.
        Intrinsics.checkNotNullParameter(postId, "<set-?>");
        this.postId = postId;
    }
    
    public final void setText(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }
    
    public final void setCommentBean(@NotNull MomentCommentBean commentBean) {
        Intrinsics.checkNotNullParameter(commentBean, "<set-?>");
        this.commentBean = commentBean;
    }
    
    /**
     * The read* accessors return the same fields as the matching get* accessors.
     */
    @NotNull
    public final MomentCommentBean readCommentBean() {
        return this.commentBean;
    }
    
    @NotNull
    public final String readPostId() {
        return this.postId;
    }
    
    @NotNull
    public final String readText() {
        return this.text;
    }
}
