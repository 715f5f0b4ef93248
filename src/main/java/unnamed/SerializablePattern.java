/*
 * Holds a regular expression compiled from a string and returns that source string from toString.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

@SuppressWarnings("ALL")
public final class SerializablePattern implements Serializable {

    public final Pattern pattern;

    @Override
    public final String toString() {
        String text = pattern.toString();
        // The getClass call makes a null result throw NullPointerException here.
        text.getClass();
        return text;
    }
    
    public SerializablePattern(String regex) {
        // The regex is compiled eagerly, so invalid syntax throws at construction and not at first
        // use.
        Pattern compiled = Pattern.compile(regex);
        compiled.getClass();
        this.pattern = compiled;
    }

}
