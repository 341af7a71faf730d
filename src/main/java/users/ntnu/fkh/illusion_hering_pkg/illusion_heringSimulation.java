package users.ntnu.fkh.illusion_hering_pkg;

import org.colos.ejs.library.Simulation;

/**
 * Joins the illusion_hering model to its view.
 */
class illusion_heringSimulation extends Simulation {

  public illusion_heringSimulation(illusion_hering _model) {
    setModel(_model);
    // The model's button and exit actions reach the simulation through this field.
    _model._simulation = this;
    setView(new illusion_heringView(this, null, null));
  }
}
