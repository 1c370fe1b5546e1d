package app.callback3;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import x10.d_2;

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
        void onItemClick(@d_2 String value);

        /**
         * item 移除
         *
         * @param value 值
         */
        void onItemRemove(@d_2 String value);
    }

    public interface ValueListener {
        /**
         * 提供一个值
         *
         * @param value    值
         * @param observer 提供者
         */
        void onResult(@d_2 String value, @d_2 ApiObserver<Object> observer);

        /**
         * 提供一个布尔值
         *
         * @param value    值
         * @param observer 提供者
         */
        void onBooleanResult(@d_2 String value, @d_2 ApiObserver<Boolean> observer);
    }
}
