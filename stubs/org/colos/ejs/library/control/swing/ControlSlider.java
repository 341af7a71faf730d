// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/** A slider over a double variable; each move by the user runs its dragaction. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean pushing;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!pushing) userAction(slider.getDoubleValue(), "dragaction");
    });
  }

  @Override public Object getObject() { return slider; }

  @Override protected void apply(String property, Object value) {
    pushing = true;
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "orientation": slider.setOrientation("VERTICAL".equals(value) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL); break;
      default: // actions are read when they run
    }
    pushing = false;
  }
}
