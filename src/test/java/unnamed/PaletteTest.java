/*
 * The palette sheet through MainActivity: opening and closing, presets, slot chips, the H/S/V
 * sliders, saved colours; and applyHsvChange's clamping.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The palette sheet is opened with MENU. The tests check dump lines, text colours and the border
 * elements on preset cards, and they move sliders with touch(), which sends a press and then a tap
 * or drag at a fraction of the track. Colours are longs with the ARGB word in the upper 32 bits.
 * The last test calls applyHsvChange directly, with hand-made state holders.
 */
@RunWith(RobolectricTestRunner.class)
public class PaletteTest {
   private static boolean sheetOpen(ComposeView host) {
      // The sheet's header line is in the dump only while the sheet is composed.
      return Screens.lines(host).contains("PALETTE // CONFIG");
   }

   /** A selected card's frame has the 1.5 border. */
   private static boolean selected(ComposeView host, String preset) {
      // control returns the first node in tree order that carries a Clickable and shows the preset
      // text, so this is the card rather than a bare label.
      for (Modifier element : host.control(preset, Clickable.class).modifier.elements()) {
         // Float.equals matches only a boxed Float equal to 1.5. A Double 1.5 or any other width
         // does not count.
         if (element instanceof Element && ((Element)element).name.equals("border") && ((Element)element).args[0].equals(1.5F)) {
            return true;
         }
      }
      return false;
   }

   @Test
   public void presetAndHueEditAreAppliedSavedAndRestored() {
      MainActivity activity = Screens.start();
      ComposeView host = activity.host;
      Screens.press(host, "MENU");
      List<String> lines = Screens.lines(host);
      // 183° is the hue of #00F0FF: the maximum channel is blue at 255 and the minimum is red at
      // 0. So hue = 60 × (4 − 240/255) ≈ 183.5, shown as 183.
      for (String text : new String[]{"NEON_GRID", "SYNTHWAVE", "TOXIC", "BLOOD_MOON", "PRIMARY", "ACCENT", "HIGHLIGHT", "DETAIL", "BACKGROUND", "#00F0FF", "183\u00b0"}) {
         assertTrue(text, lines.contains(text));
      }

      Screens.press(host, "SYNTHWAVE");
      lines = Screens.lines(host);
      assertTrue(lines.contains("PAL: SYNTHWAVE"));
      assertTrue(lines.contains("#FF4FD8"));
      assertTrue(lines.contains("313\u00b0"));
      // Picking a preset recolours the main keys straight away. AC's text colour is compared as
      // the full long, with the ARGB word shifted into the high half.
      assertEquals(0xFFFF8A00L << 32, Screens.text(host, "AC").color);
      assertTrue(selected(host, "SYNTHWAVE"));
      assertFalse(selected(host, "NEON_GRID"));
      Screens.press(host, "[ CLOSE ]");
      assertFalse(sheetOpen(host));
      assertTrue(Screens.lines(host).contains("PAL: SYNTHWAVE"));

      Screens.press(host, "MENU");
      // A tap at 0.5 lands at x = 500 on the 1000-wide track, and the hue reads 180°, half of 360.
      // #4FFFFF has that hue, and any edit renames the palette CUSTOM.
      assertTrue(host.touch("H", "tap", 0.5F));
      lines = Screens.lines(host);
      assertTrue(lines.contains("180\u00b0"));
      assertTrue(lines.contains("#4FFFFF"));
      assertTrue(lines.contains("PAL: CUSTOM"));
      assertTrue(host.touch("V", "drag", 0.25F));
      assertTrue(Screens.lines(host).contains("25%"));
      // A drag past the track end, at 1.5 of its width, is capped: saturation shows 100%, never
      // 150%.
      assertTrue(host.touch("S", "drag", 1.5F));
      assertTrue(Screens.lines(host).contains("100%"));
      assertFalse(Screens.lines(host).contains("150%"));

      // A new start reads the colours back from preferences. Its colour set therefore equals the
      // first activity's, and the header text uses the restored primary colour.
      MainActivity restarted = Screens.start();
      assertTrue(Screens.lines(restarted.host).contains("PAL: CUSTOM"));
      assertEquals(activity.vm.getColors(), restarted.vm.getColors());
      assertEquals(activity.vm.getColors().primary, Screens.text(restarted.host, "SYSTEM // ONLINE").color);
   }

   @Test
   public void slotChipsPickTheEditedColourAndEachWayClosesTheSheet() {
      ComposeView host = Screens.start().host;
      // The ACCENT chip switches the slot being edited. For #FF2A6D, hue = 60 × (42 − 109) / 213 ≈
      // −18.9, which wraps to 341°.
      Screens.press(host, "MENU", "ACCENT");
      assertTrue(Screens.lines(host).contains("#FF2A6D"));
      assertTrue(Screens.lines(host).contains("341\u00b0"));
      // Three routes close the sheet: "[ CLOSE ]", "CLOSE PALETTE" (matched by text or content
      // description), and dismissSheet, which acts like a tap on the scrim.
      Screens.press(host, "CLOSE PALETTE");
      assertFalse(sheetOpen(host));
      Screens.press(host, "MENU");
      assertTrue(host.dismissSheet());
      assertFalse(sheetOpen(host));
   }

   @Test
   public void applyHsvChangeClampsAndSavesUnderCustom() {
      MainActivity activity = Screens.start();
      CalcViewModel vm = activity.vm;
      MutableValue temp = StateHelpers.mutableStateOf(new Hsv(0.0F, 0.0F, 0.0F));
      // Every part of this edit is out of range. The state holder keeps the raw edit, but the
      // stored colour is pure red: hue 400 gives the same colour as 360, and S and V cap at 1.
      Hsv edit = new Hsv(400.0F, 1.2F, 1.5F);
      CalculatorComponents.applyHsvChange(vm, temp, StateHelpers.mutableStateOf(ColorSlot.HIGHLIGHT), edit);
      assertEquals(edit, temp.getValue());
      assertEquals(0xFFFF0000L << 32, vm.getColors().highlight);
      assertEquals("CUSTOM", vm.paletteName.getValue());
      // The colour is saved as an ARGB int under "color_" plus the slot name. 0xFFFF0000 as an int
      // literal is negative.
      assertEquals(0xFFFF0000, vm.prefs.getInt("color_HIGHLIGHT", 0));
      // With V below 0 capped at 0, the colour is black whatever H and S are.
      CalculatorComponents.applyHsvChange(vm, temp, StateHelpers.mutableStateOf(ColorSlot.DETAIL), new Hsv(-20.0F, -1.0F, -0.1F));
      assertEquals(ColorValue.black, vm.getColors().detail);
   }
}
