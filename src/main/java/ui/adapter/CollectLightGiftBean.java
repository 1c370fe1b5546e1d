/*
 * Holds one selectable gift entry: an int type, a non-null title, an optional gift panel bean and
 * a selected flag, all changeable through setters. equals and hashCode compare all four fields, so
 * two beans with equal values are interchangeable in collections. Because setters change those
 * same fields, a bean changed while stored in a hash-based collection can no longer be found
 * there. copy builds a new instance from explicit values, and copyWithDefaults fills chosen values
 * from an existing bean before delegating to copy.
 */
package ui.adapter;

import com.brarito.guigui.gift.bean.BaseGiftPanelBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectLightGiftBean {
    private int type;
    @NotNull
    private String title;
    @Nullable
    private BaseGiftPanelBean data;
    private boolean selected;

    /**
     * Throws if title is null; data may be null and is stored as given.
     */
    public CollectLightGiftBean(int type, @NotNull String title, @Nullable BaseGiftPanelBean data, boolean selected) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.type = type;
        this.title = title;
        this.data = data;
        this.selected = selected;
    }

    // mask 中置位的参数取当前对象的值
    public static CollectLightGiftBean copyWithDefaults(CollectLightGiftBean bean, int type, String title, BaseGiftPanelBean data, boolean selected, int mask, Object marker) {
        // Each set mask bit replaces one argument with the bean's current value: 1 type, 2 title,
        // 4 data, 8 selected. For example mask 5 keeps the bean's type and data and takes title
        // and selected from the arguments.
        if ((mask & 1) != 0) {
            type = bean.type;
        }

        if ((mask & 2) != 0) {
            title = bean.title;
        }

        if ((mask & 4) != 0) {
            data = bean.data;
        }

        if ((mask & 8) != 0) {
            selected = bean.selected;
        }

        // copy still rejects a null title, so with bit 2 clear a null title argument throws here.
        return bean.copy(type, title, data, selected);
    }

    public final int getType() {
        return this.type;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final BaseGiftPanelBean getData() {
        return this.data;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @NotNull
    public final CollectLightGiftBean copy(int type, @NotNull String title, @Nullable BaseGiftPanelBean data, boolean selected) {
        Intrinsics.checkNotNullParameter(title, "title");
        return new CollectLightGiftBean(type, title, data, selected);
    }

    @Override
    @NotNull
    public String toString() {
        // The selected flag is printed under the label select.
        return "CollectLightGiftBean(type=" + this.type + ", title=" + this.title + ", data=" + this.data + ", select=" + this.selected + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in declaration order, and a null data adds 0. For
        // type 1, data null and selected true this gives ((31 + title hash) * 31 + 0) * 31 + 1231.
        int hash = (this.type * 31 + this.title.hashCode()) * 31;
        BaseGiftPanelBean giftData = this.data;
        int result = 0;
        if (giftData != null) {
            result = giftData.hashCode();
        }

        result = (hash + result) * 31 + Boolean.hashCode(this.selected);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CollectLightGiftBean)) {
            return false;
        } else {
            CollectLightGiftBean that = (CollectLightGiftBean)other;
            if (this.type != that.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return this.selected == that.selected;
            }
        }
    }

    @NotNull
    public final String getLabel() {
        // getLabel, getTypeCode, getGiftData and isChecked return the same fields as getTitle,
        // getType, getData and isSelected.
        return this.title;
    }

    public final int getTypeCode() {
        return this.type;
    }

    @Nullable
    public final BaseGiftPanelBean getGiftData() {
        return this.data;
    }

    public final boolean isChecked() {
        return this.selected;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setData(@Nullable BaseGiftPanelBean data) {
        this.data = data;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
