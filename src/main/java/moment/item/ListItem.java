package moment.item;

/**
 * A row of a user's post list (cover/top info 101, limit line 103, post 104, ...); the item type
 * picks the row layout.
 */
public interface ListItem {
    int getItemType();
}
