/*
 * Stand-in for the few Kotlin helpers the code calls under names of its own (a colour triple, an
 * enum-entries iterator, strings, the exhaustive-when failure), plus placeholder types that only
 * appear in signatures. The standard library's own types come from kotlin-stdlib.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;

final class ColorTriple {
   final ColorValue edge, fill, content;
   ColorTriple(ColorValue edge, ColorValue fill, ColorValue content) { this.edge = edge; this.fill = fill; this.content = content; }
}

final class EntryIterator implements Iterator<Object> {
   private final EnumEntries entries;
   private int index;
   EntryIterator(EnumEntries entries, byte kind) { this.entries = entries; }
   public boolean hasNext() { return index < entries.size(); }
   public Object next() { return entries.get(index++); }
}

final class StringHelpers { static String concat(String a, String b, String c) { return a + b + c; } }

final class TextTools { static String normalize(String text) { return text.trim().toLowerCase(Locale.ROOT); } }

/** Arrangement spacing alignment; noWhenBranchMatched is Kotlin's exhaustive-when failure. */
final class SpacingAlignment {
   SpacingAlignment(byte kind) { }
   static void noWhenBranchMatched() { throw new NoWhenBranchMatchedException(); }
}

interface jk { }

interface oe0 { }

final class ra0 { }

final class o6 { }

final class rf { }
