/*
 * Immutable event value holding one post id, with data-class-style copy, equality and hashing all
 * based on that single final field.
 */
package post.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * function: 审核通过
 */
public final class AdminPassPostEvent {
    @NotNull
    public final String postId;
    
    public AdminPassPostEvent(@NotNull String postId) {
        // A null argument throws here with the parameter name, so hashCode and equals can
        // dereference postId without checks.
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
    }
    
    @NotNull
    public final String getPostId() {
        return this.postId;
    }
    
    @NotNull
    public final AdminPassPostEvent copy(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return new AdminPassPostEvent(postId);
    }
    
    /**
     * Fills omitted arguments from source: when bit 1 of mask is set, postId comes from source, so
     * mask 1 yields an equal copy and mask 0 uses the given postId; marker is never read.
     */
    public static AdminPassPostEvent copyWithDefaults(AdminPassPostEvent source, String postId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            postId = source.postId;
        }
        
        return source.copy(postId);
    }
    
    @Override
    @NotNull
    public String toString() {
        return "AdminPassPostEvent(postId=" + this.postId + ')';
    }
    
    @Override
    public int hashCode() {
        return this.postId.hashCode();
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once; otherwise only another AdminPassPostEvent with an equal
        // postId matches, consistent with hashCode using postId alone.
        if (this != other) {
            if (other instanceof AdminPassPostEvent) {
                AdminPassPostEvent event = (AdminPassPostEvent) other;
                if (Intrinsics.areEqual(this.postId, event.postId)) {
                    return true;
                }
                
                return false;
            }
            
            return false;
        }
        return true;
    }
    
    @NotNull
    public final String readPostId() {
        return this.postId;
    }
}
