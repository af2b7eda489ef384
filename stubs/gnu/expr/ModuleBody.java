// Stand-in for Kawa's gnu.expr.ModuleBody: the defaults a frame falls back to for a selector it does not know.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    throw unknown(method);
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    throw unknown(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw unknown(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw unknown(method);
  }

  public int match0(ModuleMethod proc, CallContext context) {
    return -1;
  }

  public int match1(ModuleMethod proc, Object value, CallContext context) {
    return -1;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    return -1;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    return -1;
  }

  private static IllegalStateException unknown(ModuleMethod method) {
    return new IllegalStateException("no procedure with selector " + method.selector);
  }
}
