// Stand-in for the Easy Java Simulations runtime, written for this project from its callers.
package org.colos.ejs.library;

import org.colos.ejs.library.control.EjsControl;

/** Joins a model to its view. This stand-in has no animation loop: nothing ever plays. */
public abstract class Simulation {
  private Model model;
  private View view;

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }

  public boolean isPlaying() { return false; }
  public boolean isPaused() { return true; }

  /** Copies one variable from the view into the model. */
  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() { view.update(); }

  /** Puts the model back to its initial values, and the view with it. */
  public void reset() {
    EjsControl control = (EjsControl) view;
    control.setUpdateSimulation(false);
    model._resetModel();
    view.reset();
    view.update();
    control.setUpdateSimulation(true);
  }

  public void onExit() { ((EjsControl) view).dispose(); }
}
