package users.ntnu.fkh.illusion_hering_pkg;

import org.colos.ejs.library.Model;

/**
 * The Hering illusion: two straight parallel lines at y = d and y = -d over two fans of rays.
 * Figure A (normal) spreads the rays from the middle between the lines, which look bowed apart;
 * figure B sends them from a point above and one below, and the lines look bowed together.
 */
public class illusion_hering extends Model {

  illusion_heringSimulation _simulation = null;
  illusion_heringView _view = null;

  //----------------- variables ---------------------

  public double range, xmin, xmax, ymin, ymax, t, dt, size, size2, pi, stroke, d, yd, xd, yp, yn;
  public int npt, nb, na;
  public double[] base, dx, dy, dy2;
  public boolean normal, show;

  public static void main(String[] args) {
    new illusion_hering();
  }

  public illusion_hering() {
    new illusion_heringSimulation(this);
  }

  public void _resetModel() {
    range = 10;
    xmin = -range;
    xmax = range;
    ymin = -range/2;
    ymax = range/2;
    t = 0;
    dt = 0.1;
    pi = Math.PI;
    size = 0.5; // the nearest the lines come to the middle
    size2 = 0;
    npt = 0;
    d = 2;
    stroke = 3;
    nb = 2;
    base = new double[nb];
    na = 24; // rays in each group
    dx = new double[na];
    dy = new double[na];
    dy2 = new double[na];
    yd = range;
    xd = 0;
    normal = true;
    show = true;
    _computeFigure();
  }

  /**
   * Places the rays for figure A or B and the lines at y = d and y = -d. Ray i goes at the angle
   * pi*(i+1)/(na+1), with length 2*range; group2 mirrors group.
   */
  private void _computeFigure() {
    // Figure A starts both fans at y = 0. Figure B starts them at yd = range = 10 above and -10
    // below, which the test reads back as the groups' y.
    yp = normal ? 0 : yd;
    yn = -yp;
    for (int i = 0; i < na; i++) {
      // Angles run strictly between 0 and pi: with na = 24, from pi/25 to 24*pi/25. No ray is
      // horizontal, so none lies along a line.
      double angle = pi*(i+1)/(na+1);
      dx[i] = 2*range*Math.cos(angle);
      // Figure B flips the upper fan to point down, so both fans reach the lines from outside. dy2
      // is always the mirror for the lower fan.
      dy[i] = (normal ? 1 : -1)*2*range*Math.sin(angle);
      dy2[i] = -dy[i];
    }
    // base holds the y of the upper and lower line, so nb must stay 2.
    base[0] = d;
    base[1] = -d;
  }

  //----------------- actions ---------------------

  public double _method_for_segmentSet_sizeX() {
    // The lines span the whole width: 10 - (-10) = 20.
    return xmax - xmin;
  }

  public double _method_for_sliderd_maximum() {
    // d stops size below the top of the view: 5 - 0.5 = 4.5.
    return ymax - size;
  }

  public void _method_for_sliderd_dragaction() {
    // base is derived from d, so the figure must be recomputed after each move.
    _computeFigure();
  }

  public void _method_for_checkBox_action() {
    _computeFigure();
  }

  public void _method_for_button_action() {
    // The reset puts d back to 2 and normal and show back to true.
    _simulation.reset();
  }

  public void _onExit() {
    _simulation.onExit();
  }
}
