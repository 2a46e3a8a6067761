/*
 * Detects whether text holds markup and defines the code and mark tags that HtmlTagsHandler
 * styles. The shared instances are compared by identity, and EMPTY, whose name is an empty string,
 * is returned when no open marker exists.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.html;

import java.util.regex.Pattern;

public class HtmlTags {

    /**
     * Matches an angle-bracket tag whose quoted attribute values may contain '>', or one of the
     * entities nbsp, quot, amp, lt and gt; for example "a &amp; b" counts as markup but "a < b"
     * does not.
     */
    private static final String HTML_PATTERN = "(<(\"[^\"]*\"|'[^']*'|[^'\">])*>|&nbsp;|&quot;|&amp;|&lt;|&gt;)";
    private static final Pattern VALIDATOR = Pattern.compile(HTML_PATTERN);

    public static final Empty EMPTY = new Empty();
    public static final Code CODE = new Code();
    public static final Mark MARK = new Mark();

    public static boolean isStringContainingHtmlTags(String string) {
        return VALIDATOR.matcher(string).find();
    }

    public static abstract class HtmlTag { abstract public String getTag(); }

    public static class Empty extends HtmlTag {
        @Override
        public String getTag() { return ""; }
    }

    public static class Code extends HtmlTag {
        @Override
        public String getTag() { return "code"; }
    }

    public static class Mark extends HtmlTag {
        @Override
        public String getTag() { return "mark"; }
    }
}
