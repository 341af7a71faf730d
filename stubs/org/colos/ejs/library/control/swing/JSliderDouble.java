// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A JSlider over the double range minimum..maximum, in STEPS steps. */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value = 0;

  public JSliderDouble() { super(0, STEPS, 0); }

  public void setDoubleMinimum(double minimum) { this.minimum = minimum; place(); }
  public void setDoubleMaximum(double maximum) { this.maximum = maximum; place(); }
  public void setDoubleValue(double value) { this.value = value; place(); }

  /** The value at the knob's position, within minimum..maximum. */
  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

  private void place() { setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS)); }
}
