package unnamed;

/**
 * One row of the main list: a header (id 0, title only) or a detail row with a value and the
 * description shown when it is tapped.
 */
public final class InfoItem {
    public final int id;
    public final String title;
    public final String value;
    public final String description;

    public InfoItem(String title) {
        this(0, title, null, null);
    }

    public InfoItem(int id, String title, String value, String description) {
        this.id = id;
        this.title = title;
        this.value = value;
        this.description = description;
    }

    /** The text that is copied and shared for a detail row. */
    @Override
    public String toString() {
        return title + ": " + value;
    }
}
