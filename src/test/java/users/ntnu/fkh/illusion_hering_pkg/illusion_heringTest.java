/*
 * Each test builds the program as main does, so the model, simulation and view come from one
 * constructor call. It then drives the check boxes, slider and button on the Event Dispatch Thread
 * and checks both the model's fields and the drawables' geometry. Assertions run after
 * invokeAndWait returns, so each control's actions have already finished.
 */
package users.ntnu.fkh.illusion_hering_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Builds the program as main does and drives the view's controls on the Event Dispatch Thread.
 */
public class illusion_heringTest {

  private illusion_hering _model;
  private illusion_heringView _view;

  @Before
  public void start() {
    _model = new illusion_hering();
    _view = _model._view;
  }

  @After
  public void close() throws Exception {
    onEdt(() -> _model._onExit());
  }

  /**
   * invokeAndWait blocks until the action ends and rethrows what it throws, wrapped in
   * InvocationTargetException, so a failure on the Event Dispatch Thread fails the test.
   */
  private static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  /**
   * Segment 0 is the upper line and segment 1 the lower, as base[0] = d and base[1] = -d.
   */
  private void assertLinesAt(double d) {
    assertEquals(d, _view.segmentSet.getY(0), 1e-9);
    assertEquals(-d, _view.segmentSet.getY(1), 1e-9);
  }

  /**
   * In figure A the groups sit at y = 0 and each ray rises, since sin is positive for angles in
   * 0..pi. Tolerance 0 works because dy2 is set to exactly -dy.
   */
  private void assertFigureA() {
    assertTrue(_model.normal);
    assertEquals(0, _view.group.getY(), 0);
    assertEquals(0, _view.group2.getY(), 0);
    for (int i = 0; i < _model.na; i++) {
      assertTrue(_view.segmentSet2.getSizeY(i) > 0);
      assertEquals(-_view.segmentSet2.getSizeY(i), _view.segmentSet3.getSizeY(i), 0);
    }
  }

  @Test
  public void startShowsTheLinesOverFigureA() {
    assertEquals("Frame", ((JFrame) _view.drawingFrame).getTitle());
    assertTrue(_view.drawingFrame.isVisible());
    assertFalse(((Window) _view.getElement("_TOP_SECRET_").getObject()).isVisible());
    assertEquals(2, _view.segmentSet.getNumberOfElements());
    assertLinesAt(_model.d);
    assertEquals(_model.xmin, _view.segmentSet.getX(1), 0);
    assertEquals(_model.xmax - _model.xmin, _view.segmentSet.getSizeX(1), 0);
    assertEquals(_model.na, _view.segmentSet2.getNumberOfElements());
    assertEquals(_model.na, _view.segmentSet3.getNumberOfElements());
    assertFigureA();
  }

  @Test
  public void checkBoxSwitchesToFigureBAndBack() throws Exception {
    onEdt(() -> _view.checkBox.doClick());
    assertFalse(_model.normal);
    assertEquals(_model.yd, _view.group.getY(), 0);
    assertEquals(-_model.yd, _view.group2.getY(), 0);
    for (int i = 0; i < _model.na; i++) {
      assertTrue(_view.segmentSet2.getSizeY(i) < 0);
      assertEquals(-_view.segmentSet2.getSizeY(i), _view.segmentSet3.getSizeY(i), 0);
    }
    // Switching figures leaves d untouched, so the lines stay at the initial 2.
    assertLinesAt(2);
    onEdt(() -> _view.checkBox.doClick());
    assertFigureA();
  }

  @Test
  public void noBackgroundHidesAndShowsBothRayGroups() throws Exception {
    onEdt(() -> _view.checkBox2.doClick());
    assertFalse(_model.show);
    assertFalse(_view.group.isVisible());
    assertFalse(_view.group2.isVisible());
    onEdt(() -> _view.checkBox2.doClick());
    assertTrue(_view.group.isVisible());
    assertTrue(_view.group2.isVisible());
  }

  @Test
  public void sliderMovesTheLinesAndStopsAtItsTop() throws Exception {
    // getMaximum is the slider's integer top of 1000 steps, so a quarter is 250. The double top is
    // ymax - size = 4.5, and the asserted 1.5 is a quarter of the way up from a bottom of 0.5.
    onEdt(() -> _view.sliderd.setValue(_view.sliderd.getMaximum() / 4));
    assertEquals(1.5, _model.d, 1e-9);
    assertLinesAt(1.5);
    // JSlider clamps a value above its maximum, so d lands on the top, 4.5.
    onEdt(() -> _view.sliderd.setValue(_view.sliderd.getMaximum() + 100));
    assertEquals(_model.ymax - _model.size, _model.d, 1e-9);
    assertLinesAt(_model.ymax - _model.size);
  }

  @Test
  public void buttonResetsTheModelAndTheControls() throws Exception {
    // All three changes run in one task, before the button is pressed.
    onEdt(() -> {
      _view.checkBox.doClick();
      _view.checkBox2.doClick();
      _view.sliderd.setValue(_view.sliderd.getMaximum());
    });
    onEdt(() -> _view.button.doClick());
    assertEquals(2, _model.d, 0);
    assertTrue(_model.show);
    assertTrue(_view.checkBox.isSelected());
    assertTrue(_view.checkBox2.isSelected());
    assertTrue(_view.group.isVisible());
    assertEquals(2, _view.sliderd.getDoubleValue(), 1e-9);
    assertLinesAt(2);
    assertFigureA();
  }

  /**
   * Only two numbers arrive because the model keeps its two-element base.
   */
  @Test
  public void readCopiesTheModelLengthAndABlockedVariableWaitsForRead() throws Exception {
    onEdt(() -> {
      _view.setValue("base", new double[] {1, 2, 3});
      _view.read("base");
    });
    assertArrayEquals(new double[] {1, 2}, _model.base, 0);

    _view.blockVariable("d");
    _model.d = 1;
    _view.update();
    assertEquals(2, _view.getDouble("d"), 0);
    // After read copies d back, the next update pushes the model's d to the view again.
    _view.read("d");
    assertEquals(2, _model.d, 0);
    _model.d = 1;
    _view.update();
    assertEquals(1, _view.getDouble("d"), 0);
  }
}
