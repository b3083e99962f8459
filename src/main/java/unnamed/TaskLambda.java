/*
 * Effect tasks: tag 12 collects a key's press interactions into its pressed flag, tag 8 scrolls
 * the log list to its last line.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskLambda implements Function2, Function1 {
   public final Object first;
   public final Object second;
   public final Object continuation;
   public final byte tag;

   public TaskLambda(Object first, Object second, Object continuation, byte tag) {
      this.first = first;
      this.second = second;
      this.continuation = continuation;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      if (tag == 12) {
         ((InteractionSource)first).collect(this);
      } else {
         ((ListState)second).scrollToItem(Math.max(0, ((List)first).size() - 1));
      }
      return Unit.INSTANCE;
   }

   /** One collected interaction: pressed until released. */
   @Override
   public final Object invoke(Object interaction) {
      ((MutableValue)second).setValue(interaction == InteractionSource.PRESS);
      return Unit.INSTANCE;
   }
}
