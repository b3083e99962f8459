/*
 * Stand-in for Compose material3, text and animation (not served on Maven Central): text nodes
 * with their style, colours packed as longs, the theme, the bottom sheet and animations that
 * settle at their target at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A colour packed as Compose packs sRGB: ARGB in the top 32 bits. */
final class ColorValue {
   static final long white = 0xFFFFFFFFL << 32, black = 0xFF000000L << 32, transparent = 0L;
   final long value;
   ColorValue(long value) { this.value = value; }

   static long withAlpha(long color, float alpha) {
      return (long)(Math.round(alpha * 255.0F) << 24 | UiHelpers.toArgb(color) & 0xFFFFFF) << 32;
   }
}

final class FontSet { }

final class Fonts { static final FontSet primary = new FontSet(), secondary = new FontSet(); }

final class FontWeights { static final FontWeights light = new FontWeights(), medium = new FontWeights(); }

final class TextAlignment { TextAlignment(int value) { } }

final class GlowShadow {
   final float radius;
   final long color;
   GlowShadow(float radius, long color, long offset) { this.radius = radius; this.color = color; }
}

final class TextStyling {
   static final TextStyling plain = new TextStyling(null, 0);
   GlowShadow shadow;
   long color;
   TextStyling(GlowShadow shadow, int defaults) { this.shadow = shadow; }

   /**
    * Only the shadow and the given colour carry over in this stub; Compose's TextStyle.copy keeps
    * every other field of the style and overrides it only with the arguments that are given.
    */
   static TextStyling copy(TextStyling style, long color, long fontSize, FontWeights weight, FontSet font, long spacing, long lineHeight, Object align, int defaults) {
      TextStyling out = new TextStyling(style.shadow, 0);
      out.color = color;
      return out;
   }
}

final class Texts {
   /** A text node: the text, its colour (the style's when none is given) and size. */
   static void text(String text, Modifier modifier, long color, long fontSize, FontWeights weight, FontSet font, long letterSpacing, TextAlignment align,
         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyling style, Composer composer, int changed, int changed1, int defaults) {
      Node node = composer.leaf();
      node.text = text;
      node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
      node.color = color == 0L && style != null ? style.color : color;
      node.fontSize = fontSize;
      node.style = style;
   }
}

final class ThemeColors {
   final long[] colors;
   ThemeColors(long... colors) { this.colors = colors; }
}

final class DarkTokens {
   private static final long DARK = 0xFF1D1B20L << 32, LIGHT = 0xFFE6E0E9L << 32, ERROR = 0xFFF2B8B5L << 32;
   static final long onPrimary = DARK, primaryContainer = DARK, onPrimaryContainer = LIGHT, inversePrimary = DARK, secondary = LIGHT,
      onSecondary = DARK, secondaryContainer = DARK, onSecondaryContainer = LIGHT, tertiary = LIGHT, onTertiary = DARK, tertiaryContainer = DARK,
      onTertiaryContainer = LIGHT, onBackground = LIGHT, surfaceVariant = DARK, onSurfaceVariant = LIGHT, inverseSurface = LIGHT,
      inverseOnSurface = DARK, error = ERROR, onError = DARK, errorContainer = DARK, onErrorContainer = ERROR, outline = LIGHT,
      outlineVariant = DARK, scrim = ColorValue.black, surfaceBright = DARK, surfaceContainerHigh = DARK, surfaceContainerHighest = DARK,
      surfaceContainerLow = DARK, surfaceContainerLowest = DARK, surfaceDim = DARK, surfaceContainer = DARK, primaryFixed = LIGHT,
      primaryFixedDim = LIGHT, onPrimaryFixed = DARK, onPrimaryFixedVariant = DARK, secondaryFixed = LIGHT, secondaryFixedDim = LIGHT,
      onSecondaryFixed = DARK, onSecondaryFixedVariant = DARK, tertiaryFixed = LIGHT, tertiaryFixedDim = LIGHT, onTertiaryFixed = DARK,
      onTertiaryFixedVariant = DARK;
}

final class AppTheme {
   /**
    * Colours, shapes and typography are ignored here, so the content reads no theme values, unlike
    * Compose's MaterialTheme, which provides them to its content.
    */
   static void theme(ThemeColors colors, Object shapes, Object typography, Function2 content, Composer composer, int changed) { content.invoke(composer, 0); }
}

final class SheetState {
   boolean visible = true;
   /**
    * Hiding sets the flag at once in this stub; in Compose, hiding a sheet is a suspending call
    * that animates the sheet away.
    */
   void hide() { visible = false; }
}

final class Sheets {
   static SheetState rememberSheetState(Composer composer, int changed, int defaults) {
      Object cached = composer.rememberedValue();
      if (cached == ComposerKeys.empty) {
         cached = new SheetState();
         composer.updateRememberedValue(cached);
      }
      return (SheetState)cached;
   }

   /** A sheet node over the screen; dismissing it (scrim tap, back) calls onDismissRequest. */
   static void bottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState state, float maxWidth, boolean gestures, CornerShape shape,
         long container, long content, long scrim, Object elevation, Object handle, Object insets, Function3 body, Composer composer, int changed) {
      composer.startReusableNode();
      composer.createNode();
      Node node = composer.currentNode();
      node.modifier = modifier.then(new Element("background", container, shape));
      node.onDismiss = onDismissRequest;
      if (state.visible) body.invoke(null, composer, 0);
      composer.endGroup(true);
   }
}

final class TweenSpec { TweenSpec(int millis) { } }

enum RepeatMode { Reverse }

final class RepeatableSpec { RepeatableSpec(TweenSpec tween, RepeatMode mode) { } }

final class Animations {
   /** Settles at the target at once: the state holds the target after each pass. */
   static ObservableValue animateFloat(float target, TweenSpec spec, String label, Composer composer, int changed, int defaults) {
      Object cached = composer.rememberedValue();
      if (cached == ComposerKeys.empty) {
         cached = new MutableValue(target);
         composer.updateRememberedValue(cached);
      }
      ((MutableValue)cached).setValue(target);
      return (MutableValue)cached;
   }
}

final class InfiniteTransition {
   final List<TransitionValue> values = new ArrayList<>();
   void add(TransitionValue value) { values.add(value); }
   void remove(TransitionValue value) { values.remove(value); }
   /** Settles every running value at its target. */
   void run(int changed, Composer composer) { for (TransitionValue value : values) value.value = value.to; }
}

final class TransitionValue implements ObservableValue {
   Float from, to, value;
   RepeatableSpec spec;
   TransitionValue(InfiniteTransition transition, Float from, Float to, RepeatableSpec spec) { update(from, to, spec); value = from; }
   void update(Float from, Float to, RepeatableSpec spec) { this.from = from; this.to = to; this.spec = spec; }
   public Object getValue() { return value; }
}
