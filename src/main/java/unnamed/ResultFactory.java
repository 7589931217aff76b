/*
 * Abstract creator of ResultType values; subclasses decide how each one is made.
 */
package unnamed;

public abstract class ResultFactory {
  public abstract ResultType create();
}
