/*
 * Stand-in for Compose's host view (Compose is not served on Maven Central): composes its content,
 * runs effects and composes again, and gives callers what a person does: find a control by the text
 * it shows, click it, tap or drag a track at a fraction of its width, dismiss the sheet, and a text
 * dump of the screen in tree order. Nothing is drawn.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

final class ComposeView extends View {
   static final int TRACK_WIDTH = 1000;
   final LocalMap locals = new LocalMap();
   final Composer composer = new Composer(this);
   private Function2 content;

   ComposeView(Context context) { super(context); }

   void setContent(Function2 content) {
      this.content = content;
      recompose();
   }

   /** Composes, runs that pass's side effects and started effects, and composes again until none start. */
   void recompose() {
      for (int pass = 0; pass < 10; pass++) {
         composer.effects.clear();
         composer.sideEffects.clear();
         composer.compose(content);
         for (Runnable effect : new ArrayList<>(composer.sideEffects)) effect.run();
         if (composer.effects.isEmpty()) break;
         for (Runnable effect : new ArrayList<>(composer.effects)) effect.run();
      }
   }

   List<Node> nodes() {
      List<Node> out = new ArrayList<>();
      collect(composer.rootNode, out);
      return out;
   }

   private static void collect(Node node, List<Node> out) {
      out.add(node);
      for (Node child : node.children) collect(child, out);
   }

   static SemanticsScope semantics(Node node) {
      SemanticsScope scope = new SemanticsScope();
      for (Modifier element : node.modifier.elements()) if (element instanceof SemanticsElement) ((SemanticsElement)element).block.invoke(scope);
      return scope;
   }

   private static boolean shows(Node node, String label) {
      if (label.equals(node.text) || label.equals(semantics(node).contentDescription)) return true;
      for (Node child : node.children) if (shows(child, label)) return true;
      return false;
   }

   private static <T> List<T> elements(Node node, Class<T> type) {
      List<T> out = new ArrayList<>();
      for (Modifier element : node.modifier.elements()) if (type.isInstance(element)) out.add(type.cast(element));
      return out;
   }

   /** The first node in tree order that carries the given element and shows the label. */
   Node control(String label, Class<?> type) {
      for (Node node : nodes()) if (!elements(node, type).isEmpty() && shows(node, label)) return node;
      return null;
   }

   private void point(Node node, String kind, float fraction) {
      for (PointerInput input : elements(node, PointerInput.class)) input.handler.invoke(new PointerScope(kind, fraction * TRACK_WIDTH, TRACK_WIDTH), null);
   }

   /** Presses the control as a finger does (press handlers first), then runs its click action. */
   boolean click(String label) {
      Node node = control(label, Clickable.class);
      if (node == null) return false;
      point(node, "press", 0.5F);
      for (Clickable click : elements(node, Clickable.class)) {
         if (click.source != null) click.source.emit(InteractionSource.PRESS);
         click.action.invoke();
         if (click.source != null) click.source.emit(InteractionSource.RELEASE);
      }
      recompose();
      return true;
   }

   /** Taps (or drags to) a pointer-handled track at a fraction of its width. */
   boolean touch(String label, String kind, float fraction) {
      Node node = control(label, PointerInput.class);
      if (node == null) return false;
      point(node, "press", fraction);
      point(node, kind, fraction);
      recompose();
      return true;
   }

   /** Dismisses the open sheet, as a tap on its scrim does. */
   boolean dismissSheet() {
      for (Node node : nodes()) {
         if (node.onDismiss != null) {
            node.onDismiss.invoke();
            recompose();
            return true;
         }
      }
      return false;
   }

   private static boolean hasText(Node node) {
      if (node.text != null) return true;
      for (Node child : node.children) if (hasText(child)) return true;
      return false;
   }

   /** Every text on screen in tree order; a control with no text shows its description. */
   String dump() {
      StringBuilder out = new StringBuilder();
      for (Node node : nodes()) {
         String description = semantics(node).contentDescription;
         if (node.text != null) out.append(node.text).append('\n');
         else if (description != null && !hasText(node)) out.append('[').append(description).append("]\n");
      }
      return out.toString();
   }
}
