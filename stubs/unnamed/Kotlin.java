/*
 * Stand-in for the few Kotlin standard library helpers the code calls (triples, enum entries, int
 * progressions, ranges, lists, strings), plus placeholder types that only appear in signatures.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

final class ColorTriple {
   final ColorValue edge, fill, content;
   ColorTriple(ColorValue edge, ColorValue fill, ColorValue content) { this.edge = edge; this.fill = fill; this.content = content; }
}

final class EnumEntries<E> extends AbstractList<E> {
   private final E[] values;
   EnumEntries(E[] values) { this.values = values; }
   public E get(int index) { return values[index]; }
   public int size() { return values.length; }
}

final class EntryIterator implements Iterator<Object> {
   private final EnumEntries entries;
   private int index;
   EntryIterator(EnumEntries entries, byte kind) { this.entries = entries; }
   public boolean hasNext() { return index < entries.size(); }
   public Object next() { return entries.get(index++); }
}

interface IntSequence extends Iterable<Integer> { }

final class IntProgression implements IntSequence {
   final int first, last, step;
   IntProgression(int first, int last, int step) { this.first = first; this.last = last; this.step = step; }
   public Iterator<Integer> iterator() { return new IntCursor(this); }
}

final class IntCursor implements Iterator<Integer> {
   private final int last, step;
   private int next;
   boolean hasNext;
   IntCursor(IntProgression range) { next = range.first; last = range.last; step = range.step; hasNext = next <= last; }
   public boolean hasNext() { return hasNext; }
   public Integer next() { return nextInt(); }
   int nextInt() {
      int value = next;
      next += step;
      hasNext = next <= last;
      return value;
   }
}

final class CollectionHelpers {
   static int sizeOrDefault(IntSequence range) {
      IntProgression p = (IntProgression)range;
      return Math.max(0, (p.last - p.first) / p.step + 1);
   }
}

final class Ranges { static float coerceIn(float value, float min, float max) { return Math.max(min, Math.min(max, value)); } }

final class StringHelpers { static String concat(String a, String b, String c) { return a + b + c; } }

final class TextTools { static String normalize(String text) { return text.trim().toLowerCase(Locale.ROOT); } }

final class ListHelpers {
   static List listOf(Object[] items) { return Arrays.asList(items); }
   static Object first(List list) { return list.get(0); }
   static Modifier focusRequester(Modifier modifier, FocusRequester requester) { return modifier.then(new Element("focusRequester", requester)); }
}

/** Arrangement spacing alignment; noWhenBranchMatched is Kotlin's exhaustive-when failure. */
final class SpacingAlignment {
   SpacingAlignment(byte kind) { }
   static void noWhenBranchMatched() { throw new bf(); }
}

interface jk { }

interface oe0 { }

interface ix0 { }

interface u90 { }

interface v90 { }

final class ra0 { }

final class o6 { }

final class rf { }
