package app.personal.label;

/**
 * A label picker view whose chips follow a selection list shared with its page; refresh redraws
 * the chips after the shared selection changed.
 */
public interface LabelSelectable {
    void refresh();
}
