/*
 * Single-method contract for binding one PersonalLabelItemBean for display.
 */
package app.personal.label;

import com.brarito.guigui.common.bean.PersonalLabelItemBean;

public interface PersonalLabelBindable {

    void bindLabel(PersonalLabelItemBean label);
}
