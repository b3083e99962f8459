/*
 * The launcher activity: creates the view model (kept across recreation), sets the host view as
 * its content and composes the calculator (renderColorEditor) into it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class MainActivity extends Activity {
   public CalcViewModel vm;
   ComposeView host;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      vm = (CalcViewModel)getLastNonConfigurationInstance();
      if (vm == null) {
         vm = new CalcViewModel(getApplication());
      }
      host = new ComposeView(this);
      setContentView(host);
      host.setContent(new IndexedRestart(vm, 0, (byte)11));
   }

   /** Keeps the view model, with its entry and log, when the activity is recreated (a rotation). */
   @Override
   public Object onRetainNonConfigurationInstance() {
      return vm;
   }
}
