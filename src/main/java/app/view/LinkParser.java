/*
 * Scans link syntax in a CharSequence and returns end positions rather than substrings. A
 * backslash escapes only when Escaping.isEscapable accepts the next position, and the scan then
 * steps past that character so it cannot act as a delimiter. -1 marks an invalid form, while
 * parseLinkLabel and findUnescaped return text.length() when no closing delimiter turns up.
 */
package app.view;

public abstract class LinkParser {
    /**
     * In the angle form the result is the index just past '>', so "<a>b" scanned from 0 gives 3.
     */
    public static int parseLinkDestination(int start, CharSequence text) {
        if (start >= text.length()) {
            return -1;
        }
        if (text.charAt(start) == '<') {
            int index = start;
            while (true) {
                index++;
                if (index >= text.length()) {
                    return -1;
                }
                char ch = text.charAt(index);
                // A newline, a second '<' or reaching the end rejects the angle form.
                if (ch == '\n' || ch == '<') {
                    return -1;
                }
                if (ch == '>') {
                    return index + 1;
                }
                if (ch == '\\') {
                    // Skip over an escaped character.
                    int next = index + 1;
                    if (Escaping.isEscapable(next, text)) {
                        index = next;
                    }
                }
            }
        } else {
            // depth counts open '(' characters; nesting past 32 fails, and a ')' at depth 0 ends
            // the destination. For "a(b)c d" from 0 the parentheses balance and the space at 5 is
            // returned.
            int depth = 0;
            for (int pos = start; pos < text.length(); pos++) {
                char ch = text.charAt(pos);
                if (ch == 0 || ch == ' ') {
                    // Stopping at start would leave an empty destination, which is rejected.
                    return pos == start ? -1 : pos;
                }
                if (ch != '\\') {
                    if (ch != '(') {
                        if (ch != ')') {
                            if (Character.isISOControl(ch)) {
                                return pos == start ? -1 : pos;
                            }
                        } else {
                            if (depth == 0) {
                                return pos;
                            }
                            depth--;
                        }
                    } else {
                        depth++;
                        if (depth > 32) {
                            return -1;
                        }
                    }
                } else {
                    int next = pos + 1;
                    if (Escaping.isEscapable(next, text)) {
                        pos = next;
                    }
                }
            }
            // The end of the text is accepted even with '(' still open.
            return text.length();
        }
    }

    /**
     * Gives the index of the first unescaped ']', -1 if an unescaped '[' comes first, otherwise
     * text.length().
     */
    public static int parseLinkLabel(int start, CharSequence text) {
        for (int pos = start; pos < text.length(); pos++) {
            switch (text.charAt(pos)) {
                case '[':
                    return -1;
                case '\\':
                    int next = pos + 1;
                    if (Escaping.isEscapable(next, text)) {
                        pos = next;
                    }
                    break;
                case ']':
                    return pos;
            }
        }
        return text.length();
    }

    public static int findUnescaped(CharSequence text, int index, char target) {
        int next;
        while (index < text.length()) {
            char ch = text.charAt(index);
            if (ch == '\\' && Escaping.isEscapable(next = index + 1, text)) {
                index = next;
            } else {
                if (ch == target) {
                    return index;
                }
                // When searching for ')', an unescaped '(' found first fails the search.
                if (target == ')' && ch == '(') {
                    return -1;
                }
            }
            index++;
        }
        return text.length();
    }
}
