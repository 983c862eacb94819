package util;

/**
 * Builds a log line in one expression.
 */
public class TextBuilder {
    private final StringBuilder builder;

    private TextBuilder(String text) {
        builder = new StringBuilder(text);
    }

    public static TextBuilder create(String text) {
        return new TextBuilder(text);
    }

    public TextBuilder append(Object object) {
        builder.append(object);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
