/*
 * Stand-in for Compose UI and foundation layout (not served on Maven Central): modifier chains,
 * layout nodes with their setters, box/row/column policies, semantics, pointer input and focus.
 * Nothing is measured or drawn; each node keeps what the code hands it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Modifier chains flatten through collect into a list, with the outer modifier before the inner
 * one; the empty modifier adds nothing. Nodes only keep what setters and helpers hand them, and
 * nothing is measured.
 */
class Modifier {
   Modifier then(Modifier next) { return next == EmptyModifier.INSTANCE ? this : new Chain(this, next); }

   void collect(List<Modifier> out) { out.add(this); }

   final List<Modifier> elements() {
      List<Modifier> out = new ArrayList<>();
      collect(out);
      return out;
   }
}

final class Chain extends Modifier {
   private final Modifier outer, inner;
   Chain(Modifier outer, Modifier inner) { this.outer = outer; this.inner = inner; }
   void collect(List<Modifier> out) { outer.collect(out); inner.collect(out); }
}

final class EmptyModifier extends Modifier {
   static final EmptyModifier INSTANCE = new EmptyModifier();
   Modifier then(Modifier next) { return next; }
   void collect(List<Modifier> out) { }
}

/** A plain modifier element: its name and arguments (padding, size, background...). */
class Element extends Modifier {
   final String name;
   final Object[] args;
   Element(String name, Object... args) { this.name = name; this.args = args; }
}

final class FillModifier extends Element { FillModifier(String axis) { super("fill", axis); } }

final class WeightModifier extends Element { WeightModifier(float weight) { super("weight", weight); } }

final class AlignElement extends Element { AlignElement(ComposeObject alignment, boolean unbounded) { super("align", alignment, unbounded); } }

final class SizeElement extends Element {
   SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforce, int defaults) {
      super("size", minWidth, minHeight, maxWidth, maxHeight, enforce);
   }
}

final class FocusTarget extends Element { FocusTarget() { super("focusTarget"); } }

final class HorizontalAlignElement extends Element { HorizontalAlignElement(HorizontalAlign alignment) { super("alignHorizontally", alignment); } }

final class DrawElement extends Modifier {
   final Function1 block;
   DrawElement(Function1 block) { this.block = block; }
}

final class SemanticsElement extends Modifier {
   final Function1 block;
   SemanticsElement(Function1 block) { this.block = block; }
}

final class Clickable extends Modifier {
   final InteractionSource source;
   final Function0 action;
   Clickable(InteractionSource source, Function0 action) { this.source = source; this.action = action; }
}

final class PointerInput extends Modifier {
   final PointerInputEventHandler handler;
   PointerInput(PointerInputEventHandler handler) { this.handler = handler; }
}

/** The pointer event a handler is called with: press, tap or drag, at x of a track width wide. */
final class PointerScope {
   final String kind;
   final float x;
   final int width;
   PointerScope(String kind, float x, int width) { this.kind = kind; this.x = x; this.width = width; }
}

/** What a semantics block declares for its node. */
final class SemanticsScope {
   String contentDescription, stateDescription, role;
   boolean heading;
   Boolean toggled;
   Function0 onClick;
   Function1 setProgress;
}

final class Semantics {
   static Modifier semantics(Modifier modifier, Function1 block) { return modifier.then(new SemanticsElement(block)); }
}

final class PointerInputs {
   static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) { return modifier.then(new PointerInput(handler)); }
}

/** Receives press and release interactions from the clickable that holds it. */
final class InteractionSource {
   static final Object PRESS = "press", RELEASE = "release";
   final List<Function1> collectors = new ArrayList<>();
   void collect(Function1 collector) { collectors.add(collector); }
   void emit(Object interaction) { for (Function1 c : new ArrayList<>(collectors)) c.invoke(interaction); }
}

final class PlainIndication { }

final class FocusRequester {
   boolean focused;
   void requestFocus() { focused = true; }
}

final class ScrollState { }

/** The receiver of draw blocks; the stand-in draws no pixels. */
final class DrawScope {
   float width, height;
   void drawRect(long color, float left, float top, float right, float bottom) { }
   void drawCircle(long color, float radius, float centerX, float centerY) { }
   void drawGradient(List colors) { }
}

final class LayerScope { float scaleX = 1.0F, scaleY = 1.0F; }

class HorizontalArrangement extends ComposeObject { }

class VerticalArrangement extends ComposeObject { }

final class SpacedArrangement extends ComposeObject {
   final float space;
   SpacedArrangement(float space, SpacingAlignment alignment) { this.space = space; }
}

final class VerticalAlign extends ComposeObject { }

final class HorizontalAlign extends ComposeObject { }

final class CornerShape extends ComposeObject {
   final float radius;
   CornerShape(float radius, int defaults) { this.radius = radius; }
}

final class Insets { }

interface MeasureScope { }

interface MeasureResult { }

final class BoxPolicy { }

final class RowPolicy { }

final class ColumnPolicy { }

interface NodeSetter { void apply(Node node, Object value); }

/** One layout node: its policy, modifier chain, children and, for text, the text and colour. */
final class Node {
   Object policy;
   Modifier modifier = EmptyModifier.INSTANCE;
   final List<Node> children = new ArrayList<>();
   String text;
   long color, fontSize;
   TextStyling style;
   ListState list;
   Function0 onDismiss;
}

final class NodeSlots {
   static final NodeSetter setMeasurePolicy = (node, value) -> node.policy = value;
   static final NodeSetter setLocalMap = (node, value) -> { };
   static final NodeSetter setKeyHash = (node, value) -> { };
   static final NodeSetter setModifier = (node, value) -> node.modifier = (Modifier)value;
   static final ComposeObject keyLabelAlignment = new ComposeObject(), resultAlignment = new ComposeObject(), chipAlignment = new ComposeObject();
   static final VerticalAlign topAlignment = new VerticalAlign(), centerVertically = new VerticalAlign();
   static final HorizontalAlign centerHorizontally = new HorizontalAlign();
}

final class UiUnits {
   static void set(NodeSetter setter, Composer composer, Object value) { setter.apply(composer.currentNode(), value); }
   static void checkKeyHash(Composer composer) { }
   /**
    * Only the float bits are kept, unlike Compose's TextUnit, which also packs a unit type above
    * the value.
    */
   static long sp(int value) { return Float.floatToRawIntBits(value) & 0xffffffffL; }
   static long spDecimal(double value) { return Float.floatToRawIntBits((float)value) & 0xffffffffL; }
}

final class Dps { static int compare(float a, float b) { return Float.compare(a, b); } }

/** Box-with-constraints scope: density and packed constraints (max width high, max height low). */
final class BoxWithConstraintsScope {
   final Density density;
   final long constraints;
   BoxWithConstraintsScope(Density density, long constraints) { this.density = density; this.constraints = constraints; }
}

final class Density {
   final float density;
   Density(float density) { this.density = density; }
   float toDp(int pixels) { return pixels / density; }
}

final class Constraints {
   static boolean hasBoundedHeight(long constraints) { return (int)constraints != Integer.MAX_VALUE; }
   static int maxHeight(long constraints) { return (int)constraints; }
}

final class LayoutHelpers {
   static final CornerShape rectangle = new CornerShape(0.0F, 0);
   /**
    * The modifier is returned unchanged, unlike Compose, which expands composed modifier elements
    * at this point.
    */
   static Modifier materializeModifier(Composer composer, Modifier modifier) { return modifier; }
   static Modifier graphicsLayer(Modifier modifier, Function1 block) { return modifier.then(new Element("graphicsLayer", block)); }
   static boolean areEqual(Object a, Object b) { return Objects.equals(a, b); }
}

/** A content lambda: runs in a group of its own, keyed as the code keys it. */
final class ComposableLambda implements Function2, Function3 {
   private final int key;
   private final Object block;
   ComposableLambda(int key, Object block) { this.key = key; this.block = block; }

   public Object invoke(Object composer, Object changed) {
      ((Composer)composer).startReplaceGroup(key);
      ((Function2)block).invoke(composer, changed);
      ((Composer)composer).endGroup(false);
      return Unit.INSTANCE;
   }

   public Object invoke(Object scope, Object composer, Object changed) {
      ((Composer)composer).startReplaceGroup(key);
      ((Function3)block).invoke(scope, composer, changed);
      ((Composer)composer).endGroup(false);
      return Unit.INSTANCE;
   }
}

final class LayoutKit {
   static final VerticalArrangement top = new VerticalArrangement();
   static final HorizontalArrangement start = new HorizontalArrangement();
   static final ComposeObject spaceBetween = new HorizontalArrangement();
   static ComposableLambda composableLambda(int key, Object block, Composer composer) { return new ComposableLambda(key, block); }
   static Modifier border(Modifier modifier, long color) { return modifier.then(new Element("border", color)); }
}

final class ModifierKit {
   static final Insets systemBars = new Insets();
   static Modifier padding(Modifier modifier, float all) { return modifier.then(new Element("padding", all)); }
   static Modifier paddingAxis(Modifier modifier, float value, int defaults) { return modifier.then(new Element("padding", value, defaults)); }
   static Modifier paddingSides(Modifier modifier, float value, int defaults) { return modifier.then(new Element("padding", value, defaults)); }
   static Modifier paddingXY(Modifier modifier, float x, float y) { return modifier.then(new Element("padding", x, y)); }
   static Modifier insetsPadding(Modifier modifier, Insets insets) { return modifier.then(new Element("insets", insets)); }
   static Modifier background(Modifier modifier, long color, CornerShape shape) { return modifier.then(new Element("background", color, shape)); }
   static Modifier focusRequester(Modifier modifier, FocusRequester requester) { return modifier.then(new Element("focusRequester", requester)); }

   /** A box whose content gets the window's density and size as its constraints. */
   static void boxWithConstraints(Modifier modifier, ComposeObject alignment, Function3 content, Composer composer, int changed, int defaults) {
      composer.startReusableNode();
      composer.createNode();
      composer.currentNode().modifier = modifier;
      // The content gets the window's pixel size as its constraints, unlike Compose's
      // BoxWithConstraints, which passes the constraints measured from its parent.
      android.util.DisplayMetrics metrics = composer.host.getResources().getDisplayMetrics();
      content.invoke(new BoxWithConstraintsScope(new Density(metrics.density), (long)metrics.widthPixels << 32 | metrics.heightPixels), composer, 0);
      composer.endGroup(true);
   }
}

final class UiHelpers {
   static final FillModifier fillWidth = new FillModifier("width"), fillHeight = new FillModifier("height"), fillSize = new FillModifier("size");
   static Modifier height(Modifier modifier, float height) { return modifier.then(new Element("height", height)); }
   static Modifier width(float width) { return new Element("width", width); }
   static Modifier size(float size) { return new Element("size", size, size); }
   static Modifier sizeOf(Modifier modifier, float width, float height) { return modifier.then(new Element("size", width, height)); }
   static Modifier drawBehind(Modifier modifier, Function1 block) { return modifier.then(new DrawElement(block)); }
   static Modifier scroll(Modifier modifier, ScrollState state, boolean vertical) { return modifier.then(new Element("scroll", state, vertical)); }

   static ScrollState rememberScroll(Composer composer) {
      Object cached = composer.rememberedValue();
      if (cached == ComposerKeys.empty) {
         cached = new ScrollState();
         composer.updateRememberedValue(cached);
      }
      return (ScrollState)cached;
   }

   static int toArgb(long color) { return (int)(color >>> 32); }

   /** Blends each ARGB channel the given fraction of the way from start to stop. */
   static long lerp(float fraction, long start, long stop) {
      int a = toArgb(start), b = toArgb(stop), out = 0;
      for (int shift = 0; shift < 32; shift += 8) {
         int from = a >>> shift & 0xff, to = b >>> shift & 0xff;
         out |= Math.round(from + (to - from) * fraction) << shift;
      }
      return (long)out << 32;
   }

   /**
    * Only the duration is kept and the easing is ignored, unlike Compose's tween, which applies
    * it.
    */
   static TweenSpec tween(int millis, Object easing, int defaults) { return new TweenSpec(millis); }
}

final class Boxes {
   static void box(Modifier modifier, Composer composer, int changed) { composer.leaf().modifier = modifier; }
   static BoxPolicy boxPolicy(ComposeObject alignment, boolean propagate) { return new BoxPolicy(); }
}

final class Columns { static ColumnPolicy columnPolicy(ComposeObject arrangement, Composer composer) { return new ColumnPolicy(); } }

final class Rows { static RowPolicy rowPolicy(ComposeObject arrangement, VerticalAlign alignment, Composer composer, int changed) { return new RowPolicy(); } }

final class FractionModifiers { static Modifier fraction(Modifier modifier, float fraction) { return modifier.then(new Element("fraction", fraction)); } }
