/*
 * Builds the Swing window and 2D drawing for the Hering illusion simulation and keeps its controls
 * in step with the model's fields in both directions. The constructor links model and view, builds
 * the controls on the Swing event thread and then registers one listener per model variable. read
 * copies a named value from the view into the model, propagateValues pushes model values out to
 * the view, and blockVariable stops single variables from being pushed. Each variable has a flag
 * that blockVariable clears and that read and reset set again, so propagateValues skips a variable
 * only between a block and the next read or reset.
 */
package users.ntnu.fkh.illusion_hering_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Group;
import org.opensourcephysics.drawing2d.Set;

/**
 * Acts as the simulation's View on top of an EjsControl element tree. Element properties given as
 * a variable name, such as variable d on the slider or y base on the first segment set, use the
 * same names that the listeners, read and propagateValues handle. Adding a model variable
 * therefore means a new flag, listener, read branch, propagate line, block branch and reset line,
 * all kept in step.
 */
class illusion_heringView extends EjsControl implements View {

  //-------------------------- private vars ---------------------------

  private illusion_heringSimulation _simulation = null;
  /**
   * Set from _simulation.getModel() in the constructor, which also stores this view in
   * _model._view, so model and view refer to each other; every read and propagate goes through
   * this reference.
   */
  private illusion_hering _model = null;

  //-------------------------- access vars ---------------------------


  public Component drawingFrame;
  /**
   * Public handles to the built components, filled from getObject() in createControl; they stay
   * null until createControl has run.
   */
  public JPanel panel, panel3;
  public JCheckBox checkBox, checkBox2;
  public JSliderDouble sliderd;
  public JButton button;
  public JPanel panel4;
  public DrawingPanel2D drawingPanel;
  public Set segmentSet;
  public Group group;
  public Set segmentSet2;
  public Group group2;
  public Set segmentSet3;

  //----------------- variables in model ---------------------
 
  private boolean  __range_canBeChanged__ = true, 
    	__xmin_canBeChanged__ = true, 
    	__xmax_canBeChanged__ = true, 
    	__ymin_canBeChanged__ = true, 
    	__ymax_canBeChanged__ = true, 
    	__t_canBeChanged__ = true, 
    	__dt_canBeChanged__ = true, 
    	__size_canBeChanged__ = true, 
    	__size2_canBeChanged__ = true, 
    	__pi_canBeChanged__ = true, 
    	__npt_canBeChanged__ = true, 
    	__stroke_canBeChanged__ = true, 
    	__nb_canBeChanged__ = true, 
    	__d_canBeChanged__ = true, 
    	__base_canBeChanged__ = true, 
    	__na_canBeChanged__ = true, 
    	__dx_canBeChanged__ = true, 
    	__dy_canBeChanged__ = true, 
    	__dy2_canBeChanged__ = true, 
    	__yd_canBeChanged__ = true, 
    	__xd_canBeChanged__ = true, 
    	__yp_canBeChanged__ = true, 
    	__yn_canBeChanged__ = true, 
    	__normal_canBeChanged__ = true, 
    	__show_canBeChanged__ = true;

  
  /**
   * The order matters: the model is wired and reset before initialize and createControl, and live
   * simulation updates are turned off until the controls exist and hold the first values.
   */
  public illusion_heringView(illusion_heringSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    _model = (illusion_hering) _simulation.getModel();
    _model._view = this;
    // Registers the simulation and model under the names that the action strings in createControl
    // begin with, as in _model._onExit().
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Gives the model fields their starting values before any control is built, since properties
    // such as numberOfElements na and the arrays base, dx, dy and dy2 are read from them.
    _model._resetModel();
    initialize();
    setUpdateSimulation(false);
    try {
      // When the jnlp.codebase property is absent, System.getProperty returns null and the URL
      // constructor throws; the catch ignores that or any other exception, so setUserCodebase is
      // simply not called.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}
    update();
    // Swing components must be built on the event dispatch thread, so createControl runs directly
    // when already there and otherwise through invokeAndWait, which blocks until it finishes. If
    // that call fails or is interrupted, only a stack trace is printed and construction continues.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else { 
      try { 
        SwingUtilities.invokeAndWait(new Runnable() { 
          public void run() { createControl(); } 
        });
      } catch (InvocationTargetException exc1) { 
        exc1.printStackTrace(); 
      } catch (InterruptedException exc2) { 
        exc2.printStackTrace(); 
      } 
    }
    // Menu entries are added only after createControl has made the elements, and the second update
    // then pushes model values into the finished controls before simulation updates are turned
    // back on.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // One listener per model variable, 25 in all, each mapping a variable name to an apply call
    // for the same name; the names must match those handled in read, propagateValues and
    // blockVariable.
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("size", "apply(\"size\")");
    addListener("size2", "apply(\"size2\")");
    addListener("pi", "apply(\"pi\")");
    addListener("npt", "apply(\"npt\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("nb", "apply(\"nb\")");
    addListener("d", "apply(\"d\")");
    addListener("base", "apply(\"base\")");
    addListener("na", "apply(\"na\")");
    addListener("dx", "apply(\"dx\")");
    addListener("dy", "apply(\"dy\")");
    addListener("dy2", "apply(\"dy2\")");
    addListener("yd", "apply(\"yd\")");
    addListener("xd", "apply(\"xd\")");
    addListener("yp", "apply(\"yp\")");
    addListener("yn", "apply(\"yn\")");
    addListener("normal", "apply(\"normal\")");
    addListener("show", "apply(\"show\")");
  }

  /**
   * The no-argument read does nothing; values move into the model only through read with a
   * variable name.
   */
  public void read() {}
  /**
   * Each branch reads one view value with the getter that matches the model field's type: getInt
   * for npt, nb and na, getBoolean for normal and show, getDouble for the other scalars. It then
   * sets the variable's flag to true again, which undoes an earlier blockVariable. An unknown name
   * matches no branch and changes nothing.
   */
  public void read(String _vName) {
    if ("range".equals(_vName)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_vName)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_vName)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_vName)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_vName)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("t".equals(_vName)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_vName)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("size".equals(_vName)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("size2".equals(_vName)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if ("pi".equals(_vName)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if ("npt".equals(_vName)) {
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if ("stroke".equals(_vName)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if ("nb".equals(_vName)) {
      _model.nb = getInt("nb");
      __nb_canBeChanged__ = true;
    }
    if ("d".equals(_vName)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if ("base".equals(_vName)) {
      // Array values are copied element by element into the model's existing array, up to the
      // shorter of the two lengths. For example, a 5-element view array and a 2-element base copy
      // 2 values, while a 1-element view array leaves base[1] unchanged. The model keeps the same
      // array object throughout.
      double[] data = (double[]) getValue("base").getObject();
      int len = data.length;
      if (len>_model.base.length) len = _model.base.length;
      for (int i=0; i<len; i++) _model.base[i] = data[i];
      __base_canBeChanged__ = true;
    }
    if ("na".equals(_vName)) {
      _model.na = getInt("na");
      __na_canBeChanged__ = true;
    }
    if ("dx".equals(_vName)) {
      double[] data = (double[]) getValue("dx").getObject();
      int len = data.length;
      if (len>_model.dx.length) len = _model.dx.length;
      for (int i=0; i<len; i++) _model.dx[i] = data[i];
      __dx_canBeChanged__ = true;
    }
    if ("dy".equals(_vName)) {
      double[] data = (double[]) getValue("dy").getObject();
      int len = data.length;
      if (len>_model.dy.length) len = _model.dy.length;
      for (int i=0; i<len; i++) _model.dy[i] = data[i];
      __dy_canBeChanged__ = true;
    }
    if ("dy2".equals(_vName)) {
      double[] data = (double[]) getValue("dy2").getObject();
      int len = data.length;
      if (len>_model.dy2.length) len = _model.dy2.length;
      for (int i=0; i<len; i++) _model.dy2[i] = data[i];
      __dy2_canBeChanged__ = true;
    }
    if ("yd".equals(_vName)) {
      _model.yd = getDouble("yd");
      __yd_canBeChanged__ = true;
    }
    if ("xd".equals(_vName)) {
      _model.xd = getDouble("xd");
      __xd_canBeChanged__ = true;
    }
    if ("yp".equals(_vName)) {
      _model.yp = getDouble("yp");
      __yp_canBeChanged__ = true;
    }
    if ("yn".equals(_vName)) {
      _model.yn = getDouble("yn");
      __yn_canBeChanged__ = true;
    }
    if ("normal".equals(_vName)) {
      _model.normal = getBoolean("normal");
      __normal_canBeChanged__ = true;
    }
    if ("show".equals(_vName)) {
      _model.show = getBoolean("show");
      __show_canBeChanged__ = true;
    }
  }

  /**
   * The playing and paused states are always pushed; each model variable is pushed only while its
   * flag is true, so a blocked variable keeps whatever value the control currently shows.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__range_canBeChanged__) setValue("range", _model.range);
    if (__xmin_canBeChanged__) setValue("xmin", _model.xmin);
    if (__xmax_canBeChanged__) setValue("xmax", _model.xmax);
    if (__ymin_canBeChanged__) setValue("ymin", _model.ymin);
    if (__ymax_canBeChanged__) setValue("ymax", _model.ymax);
    if (__t_canBeChanged__) setValue("t", _model.t);
    if (__dt_canBeChanged__) setValue("dt", _model.dt);
    if (__size_canBeChanged__) setValue("size", _model.size);
    if (__size2_canBeChanged__) setValue("size2", _model.size2);
    if (__pi_canBeChanged__) setValue("pi", _model.pi);
    if (__npt_canBeChanged__) setValue("npt", _model.npt);
    if (__stroke_canBeChanged__) setValue("stroke", _model.stroke);
    if (__nb_canBeChanged__) setValue("nb", _model.nb);
    if (__d_canBeChanged__) setValue("d", _model.d);
    if (__base_canBeChanged__) setValue("base", _model.base);
    if (__na_canBeChanged__) setValue("na", _model.na);
    if (__dx_canBeChanged__) setValue("dx", _model.dx);
    if (__dy_canBeChanged__) setValue("dy", _model.dy);
    if (__dy2_canBeChanged__) setValue("dy2", _model.dy2);
    if (__yd_canBeChanged__) setValue("yd", _model.yd);
    if (__xd_canBeChanged__) setValue("xd", _model.xd);
    if (__yp_canBeChanged__) setValue("yp", _model.yp);
    if (__yn_canBeChanged__) setValue("yn", _model.yn);
    if (__normal_canBeChanged__) setValue("normal", _model.normal);
    if (__show_canBeChanged__) setValue("show", _model.show);
  }

  /**
   * The checks are independent ifs, so a name that matches none of them changes nothing, and
   * blocking a variable twice has the same effect as once.
   */
  public void blockVariable(final String name) {
    // Stops the named variable from being pushed to the view until it is read again
    if ("range".equals(name)) {
      __range_canBeChanged__ = false;
    }
    if ("xmin".equals(name)) {
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(name)) {
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(name)) {
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(name)) {
      __ymax_canBeChanged__ = false;
    }
    if ("t".equals(name)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(name)) {
      __dt_canBeChanged__ = false;
    }
    if ("size".equals(name)) {
      __size_canBeChanged__ = false;
    }
    if ("size2".equals(name)) {
      __size2_canBeChanged__ = false;
    }
    if ("pi".equals(name)) {
      __pi_canBeChanged__ = false;
    }
    if ("npt".equals(name)) {
      __npt_canBeChanged__ = false;
    }
    if ("stroke".equals(name)) {
      __stroke_canBeChanged__ = false;
    }
    if ("nb".equals(name)) {
      __nb_canBeChanged__ = false;
    }
    if ("d".equals(name)) {
      __d_canBeChanged__ = false;
    }
    if ("base".equals(name)) {
      __base_canBeChanged__ = false;
    }
    if ("na".equals(name)) {
      __na_canBeChanged__ = false;
    }
    if ("dx".equals(name)) {
      __dx_canBeChanged__ = false;
    }
    if ("dy".equals(name)) {
      __dy_canBeChanged__ = false;
    }
    if ("dy2".equals(name)) {
      __dy2_canBeChanged__ = false;
    }
    if ("yd".equals(name)) {
      __yd_canBeChanged__ = false;
    }
    if ("xd".equals(name)) {
      __xd_canBeChanged__ = false;
    }
    if ("yp".equals(name)) {
      __yp_canBeChanged__ = false;
    }
    if ("yn".equals(name)) {
      __yn_canBeChanged__ = false;
    }
    if ("normal".equals(name)) {
      __normal_canBeChanged__ = false;
    }
    if ("show".equals(name)) {
      __show_canBeChanged__ = false;
    }
  }
  
  //-------------------------- elements ---------------------------
  
  private void createControl() { 
    // A frame that is never shown, being created with visible false, at 100 by 100; like the main
    // frame it sets waitForReset.
    addElement(new ControlFrame (), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");
    // The main window at 611 by 282 with a border layout. With exit true, closing it runs
    // _model._onExit(). Every element below sets the same _ejs_SecondAction_ string,
    // updateAfterModelAction().
    drawingFrame = (Component) addElement(new ControlFrame (), "drawingFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", "Frame")
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("size", "611,282")
      .getObject();
    // East side of the frame: this panel holds the button at north, the slider at center and
    // panel3 at south. panel3 stacks the two check boxes vertically.
    panel = (JPanel) addElement(new ControlPanel (), "panel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "drawingFrame")
      .setProperty("layout", "border")
      .getObject();
    panel3 = (JPanel) addElement(new ControlPanel (), "panel3")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "panel")
      .setProperty("layout", "VBOX")
      .getObject();
    // Bound to the boolean normal; when toggled it also calls the model's checkBox action method.
    checkBox = (JCheckBox) addElement(new ControlCheckBox (), "checkBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel3")
      .setProperty("variable", "normal")
      .setProperty("text", "A/B")
      .setProperty("action", "_model._method_for_checkBox_action()")
      .getObject();
    // Bound to show, with no action of its own; show is also the visible property of group and
    // group2, so this box hides or shows both line families together.
    checkBox2 = (JCheckBox) addElement(new ControlCheckBox (), "checkBox2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel3")
      .setProperty("variable", "show")
      .setProperty("text", "No bg")
      .getObject();
    // Vertical slider bound to d. Its lower limit is the variable size, and its upper limit is the
    // model method written between percent signs; the drag action calls another model method while
    // the knob moves.
    sliderd = (JSliderDouble) addElement(new ControlSlider (), "sliderd")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "panel")
      .setProperty("variable", "d")
      .setProperty("minimum", "size")
      .setProperty("maximum", "%_model._method_for_sliderd_maximum()%")
      .setProperty("orientation", "VERTICAL")
      .setProperty("dragaction", "_model._method_for_sliderd_dragaction()")
      .getObject();
    // Button labelled r that calls the model's button action method.
    button = (JButton) addElement(new ControlButton (), "button")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "panel")
      .setProperty("text", "r")
      .setProperty("action", "_model._method_for_button_action()")
      .getObject();
    // Center of the frame: panel4 fills the remaining space and holds the drawing panel.
    panel4 = (JPanel) addElement(new ControlPanel (), "panel4")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "drawingFrame")
      .setProperty("layout", "border")
      .getObject();
    // Autoscaling is off, so the visible area is fixed by xmin, xmax, ymin and ymax; a change to
    // those model variables changes the plotted range.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel (), "drawingPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "panel4")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "xmin")
      .setProperty("maximumX", "xmax")
      .setProperty("minimumY", "ymin")
      .setProperty("maximumY", "ymax")
      .setProperty("square", "true")
      .getObject();
    // Draws two horizontal segments, since sizeY is 0. Both start at x = xmin, take their heights
    // from the two entries of base, use a length given by a model method and a line width of
    // stroke.
    segmentSet = (Set) addElement(new ControlSegmentSet2D (), "segmentSet")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel")
      .setProperty("numberOfElements", "2")
      .setProperty("x", "xmin")
      .setProperty("y", "base")
      .setProperty("sizeX", "%_model._method_for_segmentSet_sizeX()%")
      .setProperty("sizeY", "0")
      .setProperty("lineWidth", "stroke")
      .getObject();
    // Group shifted vertically to yp; its child segments are placed relative to it, and it is
    // shown only while show is true.
    group = (Group) addElement(new ControlGroup2D (), "group")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel")
      .setProperty("y", "yp")
      .setProperty("visible", "show")
      .getObject();
    // na segments that all start at the group's origin (0, 0), with lengths taken per index from
    // dx and dy, so these arrays need at least na entries.
    segmentSet2 = (Set) addElement(new ControlSegmentSet2D (), "segmentSet2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "group")
      .setProperty("numberOfElements", "na")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "dx")
      .setProperty("sizeY", "dy")
      .getObject();
    // Second group, shifted to yn and also tied to show, so both groups appear and disappear
    // together.
    group2 = (Group) addElement(new ControlGroup2D (), "group2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel")
      .setProperty("y", "yn")
      .setProperty("visible", "show")
      .getObject();
    // Same layout as segmentSet2, also with na segments and the same dx, but with vertical sizes
    // from dy2, so the family at yn can differ from the one at yp.
    segmentSet3 = (Set) addElement(new ControlSegmentSet2D (), "segmentSet3")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "group2")
      .setProperty("numberOfElements", "na")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "dx")
      .setProperty("sizeY", "dy2")
      .getObject();
  }

  
  /**
   * Re-applies only the fixed-text properties set in createControl; properties bound to model
   * variables are left for propagateValues to refill. The getElement calls that set nothing only
   * look up the element and discard the result.
   */
  public void reset() {
    getElement("drawingFrame")
      .setProperty("title", "Frame")
      .setProperty("visible", "true");
    getElement("panel");
    getElement("panel3");
    getElement("checkBox")
      .setProperty("text", "A/B");
    getElement("checkBox2")
      .setProperty("text", "No bg");
    getElement("sliderd")
      .setProperty("orientation", "VERTICAL");
    getElement("button")
      .setProperty("text", "r");
    getElement("panel4");
    getElement("drawingPanel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("square", "true");
    getElement("segmentSet")
      .setProperty("numberOfElements", "2")
      .setProperty("sizeY", "0");
    getElement("group");
    getElement("segmentSet2")
      .setProperty("x", "0")
      .setProperty("y", "0");
    getElement("group2");
    getElement("segmentSet3")
      .setProperty("x", "0")
      .setProperty("y", "0");
    
    // Unblocks every variable, so after a reset all model values are pushed to the view again,
    // including any that were blocked.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __nb_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __base_canBeChanged__ = true;
    __na_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __dy2_canBeChanged__ = true;
    __yd_canBeChanged__ = true;
    __xd_canBeChanged__ = true;
    __yp_canBeChanged__ = true;
    __yn_canBeChanged__ = true;
    __normal_canBeChanged__ = true;
    __show_canBeChanged__ = true;
    // Called last, after the flags have all been set back to true.
    super.reset();
  }
}
