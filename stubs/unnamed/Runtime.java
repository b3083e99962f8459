/*
 * Stand-in for the Compose runtime (not served on Maven Central): a composer with a slot table of
 * groups, remembered values, effects and plain state holders. It composes; it does not draw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

interface ObservableValue { Object getValue(); }

class ComposeObject {
   /** Packs an opaque HSV colour the way ColorValue stores colours (ARGB in the top 32 bits). */
   static long hsv(float hue, float saturation, float value) {
      return (long)android.graphics.Color.HSVToColor(new float[]{hue, saturation, value}) << 32;
   }
}

final class ComposerKeys { static final ComposeObject empty = new ComposeObject(); }

/** Lifecycle's ViewModel base (served only as an AAR). */
class ViewModel { }

final class MutableValue implements ObservableValue {
   private Object value;
   MutableValue(Object value) { this.value = value; }
   public Object getValue() { return value; }
   public void setValue(Object value) { this.value = value; }
}

final class MutableIntState {
   private int value;
   MutableIntState(int value) { this.value = value; }
   int getIntValue() { return value; }
   void setIntValue(int value) { this.value = value; }
}

final class SnapshotStateList extends ArrayList<String> { }

final class RestartScope { Function2 block; }

final class LocalMap { }

final class CompositionLocal { }

final class AndroidLocals {
   static final CompositionLocal context = new CompositionLocal();
   static final CompositionLocal view = new CompositionLocal();
}

/** Remembered by an effect call: its key and, for a disposable effect, what disposes it. */
final class EffectRecord {
   Object disposer;
   void dispose() {
      if (disposer instanceof Function0) ((Function0)disposer).invoke();
      disposer = null;
   }
}

/** One group of the slot table: its own slots and its child groups, matched by key and place. */
final class Group {
   final int key;
   final ArrayList<Object> slots = new ArrayList<>();
   ArrayList<Group> children = new ArrayList<>();
   final RestartScope scope = new RestartScope();
   Group(int key) { this.key = key; }

   void dispose() {
      for (Object slot : slots) if (slot instanceof EffectRecord) ((EffectRecord)slot).dispose();
      for (Group child : children) child.dispose();
   }
}

final class Composer {
   boolean inserting;
   long compoundKeyHash;
   final Group root = new Group(0);
   final ComposeView host;
   Node rootNode;
   final List<Runnable> effects = new ArrayList<>();
   final List<Runnable> sideEffects = new ArrayList<>();
   private final ArrayList<Frame> frames = new ArrayList<>();
   private final ArrayList<Node> nodes = new ArrayList<>();

   private static final class Frame {
      final Group group;
      final ArrayList<Group> newChildren = new ArrayList<>();
      final long keyHash;
      int slot;
      int child;
      Frame(Group group, long keyHash) { this.group = group; this.keyHash = keyHash; }
   }

   Composer(ComposeView host) { this.host = host; }

   /** One pass from the root: the node tree is built anew, remembered values carry over. */
   void compose(Function2 content) {
      rootNode = new Node();
      nodes.clear();
      nodes.add(rootNode);
      frames.clear();
      frames.add(new Frame(root, 0));
      content.invoke(this, 0);
      close(frames.remove(0));
   }

   private Frame top() { return frames.get(frames.size() - 1); }

   private void startGroup(int key) {
      Frame parent = top();
      Group old = parent.child < parent.group.children.size() ? parent.group.children.get(parent.child) : null;
      parent.child++;
      Group group = old != null && old.key == key ? old : new Group(key);
      inserting = group != old;
      parent.newChildren.add(group);
      frames.add(new Frame(group, parent.keyHash * 31 + key));
      compoundKeyHash = top().keyHash;
   }

   private void close(Frame frame) {
      Group group = frame.group;
      for (Group old : group.children) if (!frame.newChildren.contains(old)) old.dispose();
      group.children = frame.newChildren;
      while (group.slots.size() > frame.slot) {
         Object dropped = group.slots.remove(group.slots.size() - 1);
         if (dropped instanceof EffectRecord) ((EffectRecord)dropped).dispose();
      }
   }

   void startRestartGroup(int key) { startGroup(key); }

   RestartScope endRestartGroup() {
      RestartScope scope = top().group.scope;
      endGroup(false);
      return scope;
   }

   void startReplaceGroup(int key) { startGroup(key); }

   void startReusableNode() { startGroup(125); }

   void createNode() {
      Node node = new Node();
      nodes.get(nodes.size() - 1).children.add(node);
      nodes.add(node);
   }

   void useNode() { createNode(); }

   /** Adds a node with no children under the current one. */
   Node leaf() {
      createNode();
      return nodes.remove(nodes.size() - 1);
   }

   Node currentNode() { return nodes.get(nodes.size() - 1); }

   void endGroup(boolean node) {
      if (node) nodes.remove(nodes.size() - 1);
      close(frames.remove(frames.size() - 1));
      compoundKeyHash = top().keyHash;
   }

   void skipToGroupEnd() {
      Frame frame = top();
      frame.slot = frame.group.slots.size();
      frame.newChildren.addAll(frame.group.children.subList(Math.min(frame.child, frame.group.children.size()), frame.group.children.size()));
      frame.child = frame.group.children.size();
   }

   /**
    * This stub always returns true, so no body ever skips; Compose returns false when no parameter
    * changed and the composer may skip.
    */
   boolean shouldExecute(int forced, boolean changed) { return true; }

   Object rememberedValue() {
      Frame frame = top();
      if (frame.slot == frame.group.slots.size()) frame.group.slots.add(ComposerKeys.empty);
      return frame.group.slots.get(frame.slot++);
   }

   void updateRememberedValue(Object value) {
      Frame frame = top();
      frame.group.slots.set(frame.slot - 1, value);
   }

   boolean changed(Object value) {
      Object old = rememberedValue();
      if (old != ComposerKeys.empty && Objects.equals(old, value)) return false;
      updateRememberedValue(value);
      return true;
   }

   boolean changedInstance(Object value) {
      Object old = rememberedValue();
      if (old == value) return false;
      updateRememberedValue(value);
      return true;
   }

   LocalMap currentLocalMap() { return host.locals; }

   /**
    * Every local but the context gives the host view here; Compose returns the value provided for
    * that local, or its default.
    */
   Object consume(CompositionLocal local) { return local == AndroidLocals.context ? host.getContext() : host; }
}

final class ScopeHolder {
   /**
    * The task runs at once on the calling thread here; Compose's scope launch starts a coroutine
    * that can suspend and be cancelled.
    */
   void launch(Function2 task) { task.invoke(this, null); }
}

final class Effects {
   /** Runs the task after the pass whenever its key differs from the last pass's. */
   static void launchedEffect(Function2 task, Composer composer, Object key) {
      // A task started for an earlier key is not cancelled here when the key changes or the call
      // leaves the composition, as Compose's LaunchedEffect would cancel it.
      if (composer.changed(key)) {
         ScopeHolder scope = new ScopeHolder();
         composer.effects.add(() -> task.invoke(scope, null));
      }
   }

   static void sideEffect(Function0 effect, Composer composer) { composer.sideEffects.add(effect::invoke); }

   /** Runs the effect on entry or key change; what it returns is invoked when it leaves. */
   static void disposableEffect(Object key, Function1 effect, Composer composer) {
      boolean keyChanged = composer.changed(key);
      Object cached = composer.rememberedValue();
      if (keyChanged || cached == ComposerKeys.empty) {
         if (cached instanceof EffectRecord) ((EffectRecord)cached).dispose();
         EffectRecord record = new EffectRecord();
         composer.updateRememberedValue(record);
         composer.effects.add(() -> record.disposer = effect.invoke(record));
      }
   }

   static ScopeHolder createScope(Composer composer) { return new ScopeHolder(); }

   static Modifier clickable(Modifier modifier, InteractionSource source, PlainIndication indication, Function0 action, int defaults) {
      return modifier.then(new Clickable(source, action));
   }
}

final class StateHelpers {
   static MutableValue mutableStateOf(Object value) { return new MutableValue(value); }

   static MutableValue rememberUpdatedState(Object value, Composer composer) {
      Object cached = composer.rememberedValue();
      if (cached == ComposerKeys.empty) {
         cached = new MutableValue(value);
         composer.updateRememberedValue(cached);
      }
      ((MutableValue)cached).setValue(value);
      return (MutableValue)cached;
   }

   /** Clears the per-argument slots so a restarted body checks every argument again. */
   static int updateChangedFlags(int flags) { return flags & 1; }

   /** A lazy column that composes every item its content declares. */
   static void lazyColumn(Modifier modifier, ListState state, Object padding, Object reverse, Object arrangement, Object alignment,
         boolean userScroll, Object fling, Function1 content, Composer composer, int changed) {
      LazyScope scope = new LazyScope();
      // Compose's LazyColumn composes only the items in view; this stub composes all of them on
      // each pass.
      content.invoke(scope);
      composer.startReusableNode();
      composer.createNode();
      Node node = composer.currentNode();
      node.modifier = modifier;
      node.list = state;
      for (int i = 0; i < scope.count; i++) {
         composer.startReplaceGroup(i);
         scope.item.invoke(scope, composer, i);
         composer.endGroup(false);
      }
      composer.endGroup(true);
   }
}

final class LazyScope {
   int count;
   Function3 item;
   void items(int count, Function3 item) {
      this.count = count;
      this.item = item;
   }
}

final class ListState {
   int firstVisibleItemIndex;
   void scrollToItem(int index) { firstVisibleItemIndex = index; }
}

final class ListStates {
   static ListState rememberListState(Composer composer) {
      Object cached = composer.rememberedValue();
      if (cached == ComposerKeys.empty) {
         cached = new ListState();
         composer.updateRememberedValue(cached);
      }
      return (ListState)cached;
   }
}

final class ComposeExtras {
   /**
    * The inputs are ignored and nothing outlives the composer here; Compose's rememberSaveable
    * resets when an input changes and restores the value after activity or process recreation.
    */
   static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
      Object cached = composer.rememberedValue();
      if (cached == ComposerKeys.empty) {
         cached = init.invoke();
         composer.updateRememberedValue(cached);
      }
      return cached;
   }

   static void spacer(Composer composer, Modifier modifier) { composer.leaf().modifier = modifier; }
}
