/*
 * Holds an edit count, an edit type and a new string value for a request. All three are nullable
 * and stay null until their setters are called, and the class only stores and returns them without
 * any checks.
 */
package com.brarito.guigui.userCenter.bean.request;

import org.jetbrains.annotations.Nullable;

public final class SurfingEditReq {
    @Nullable
    private Integer editNum;
    @Nullable
    private Integer editType;
    @Nullable
    private String newSurfing;

    @Nullable
    public final Integer getEditNum() {
        return this.editNum;
    }

    @Nullable
    public final Integer getEditType() {
        return this.editType;
    }

    @Nullable
    public final String getNewSurfing() {
        return this.newSurfing;
    }

    public final void setEditNum(@Nullable Integer editNum) {
        this.editNum = editNum;
    }

    public final void setEditType(@Nullable Integer editType) {
        this.editType = editType;
    }

    public final void setNewSurfing(@Nullable String newSurfing) {
        this.newSurfing = newSurfing;
    }
}
