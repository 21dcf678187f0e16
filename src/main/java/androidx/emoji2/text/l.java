package androidx.emoji2.text;

/**
 * Text held by an overlay child.
 */
public class l {
}
