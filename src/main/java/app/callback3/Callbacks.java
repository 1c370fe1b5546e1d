package app.callback3;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only nested listener interfaces and is not meant to be instantiated or extended.
 */
public final class Callbacks {

    /**
     * Implementers must also fulfil BaseView, because this listener extends it.
     */
    public interface ActionListener extends BaseView {

        /**
         * @param index 下标
         */
        void onSelected(int index);

        /**
         * 点击确认按钮
         */
        void onConfirm();

        /**
         * 点击取消按钮
         */
        void onCancel();

        /**
         * 改变值
         *
         * @param value 值
         */
        void onPositionChanged(int value);
    }

    public interface ItemListener {
        /**
         * item点击
         *
         * @param value 值
         */
        void onItemClick(@NotNull String value);

        /**
         * item 移除
         *
         * @param value 值
         */
        void onItemRemove(@NotNull String value);
    }

    public interface ValueListener {
        /**
         * 提供一个值
         *
         * @param value    值
         * @param observer 提供者
         */
        void onResult(@NotNull String value, @NotNull ApiObserver<Object> observer);

        /**
         * 提供一个布尔值
         *
         * @param value    值
         * @param observer 提供者
         */
        void onBooleanResult(@NotNull String value, @NotNull ApiObserver<Boolean> observer);
    }
}
