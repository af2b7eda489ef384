/*
 * Routes calls on numbered procedure selectors to the Wallet form. Each matchN method checks the N
 * arguments for a selector, stores them in the CallContext with the procedure and the argument
 * count, and returns 0; the matching applyN then casts them and calls the Wallet method or static
 * lambda for that selector. Selectors a method does not list fall through to the ModuleBody
 * versions. The one-, two- and four-argument apply methods turn a failed cast into a WrongType
 * that names the procedure and the 1-based argument position, and pass every throwable through
 * rethrow. Instance-method calls go through the shared $main field, while most zero-argument
 * selectors call static Wallet lambdas.
 */
package io.zaldatec.trickspaytm.Scratch_Money;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Wallet$frame extends ModuleBody {
  /**
   * Receiver for every selector that calls a Wallet instance method, in all four apply methods;
   * while it is null those selectors fail with a NullPointerException, but the static lambda
   * selectors in apply0 do not touch it.
   */
  Wallet $main;

  /**
   * Runs a one-argument selector after match1 has accepted it; the selector numbers here agree
   * with the cases in match1, so a selector checked there as a Symbol is cast here without a
   * second test.
   */
  public Object apply1 (ModuleMethod method, Object arg) {

    try {
      switch (method.selector) {
        // Selector 4 also appears in apply2, so one selector reaches two lookupInFormEnvironment
        // overloads, chosen by how many arguments the caller passes.
        case 4: {
          Symbol symbol;
          try {
            // A failed cast becomes a WrongType for argument 1 of lookup-in-form-environment, so
            // the caller sees a Scheme-level type error rather than a bare ClassCastException.
            symbol = (Symbol)arg;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
          }
          return $main.lookupInFormEnvironment(symbol);
        }
        // Methods with no result return Values.empty, the Kawa value meaning "no values", rather
        // than null.
        case 11: $main.addToFormDoAfterCreation(arg);
          return Values.empty;
        case 6: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
          }
          // The boolean result is boxed into the shared Boolean.TRUE or Boolean.FALSE instances,
          // so callers that test for Boolean.FALSE by identity see false exactly when the symbol
          // is unbound.
          if($main.isBoundInFormEnvironment(symbol))
            return Boolean.TRUE;
          return Boolean.FALSE;
        }
        case 12: $main.sendError(arg);
          return Values.empty;
        case 2: $main.androidLogForm(arg);
          return Values.empty;
        case 1: return $main.getSimpleName(arg);
        case 13: $main.processException(arg);
          return Values.empty;
      }
      // Any selector not listed above is left to the ModuleBody implementation.
      return super.apply1(method, arg);
    }
    catch (Throwable thrown) {
      // rethrow is declared to return RuntimeException, so "throw rethrow(...)" compiles without a
      // throws clause, yet the original throwable, checked or not, is what actually propagates.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns 0 to accept the call after storing the argument in context.value1, the procedure in
   * context.proc and the argument count 1 in context.pc; a negative value rejects the call before
   * any apply method runs.
   */
  public int match1(ModuleMethod proc, Object value, CallContext context) {
    switch (proc.selector) {

      // Only selectors whose apply branch casts to a specific type test it here; selectors 11, 12,
      // 2 and 1 accept any object.
      case 4: if (!(value instanceof Symbol))
        return -786431;
        context.value1 = value;
        context.proc = proc;
        context.pc = 1;
        return 0;

      case 11: context.value1 = value;
        context.proc = proc;
        context.pc = 1;
        return 0;

      case 6: if (!(value instanceof Symbol))
        return -786431;
        context.value1 = value;
        context.proc = proc;
        context.pc = 1;
        return 0;

      case 12: context.value1 = value;
        context.proc = proc;
        context.pc = 1;
        return 0;

      case 2: context.value1 = value;
        context.proc = proc;
        context.pc = 1;
        return 0;

      case 1: context.value1 = value;
        context.proc = proc;
        context.pc = 1;
        return 0;

      // Selector 13 is accepted only for a Wallet argument, which apply1 then passes to
      // processException unchanged.
      case 13: if (!(value instanceof Wallet))
        return -786431;
        context.value1 = value;
        context.proc = proc;
        context.pc = 1;
        return 0;
    }
    // Unlisted selectors are matched by the ModuleBody implementation.
    return super.match1(proc, value, context);
  }

  /**
   * Runs a two-argument selector; only the first argument is ever cast, and only when it must be a
   * Symbol, while arg2 is passed through untouched as the value or extra argument.
   */
  public Object apply2 (ModuleMethod method, Object arg1, Object arg2) {

    try {
      switch (method.selector) {
        // lookupHandler receives both arguments without any type check, matching the unchecked
        // case 16 in match2.
        case 16: return $main.lookupHandler(arg1, arg2);
        case 84:
          return $main.User$DataChanged(arg1, arg2);
        // For example, add-to-form-environment called with the string "x" as its first argument
        // fails the cast and throws WrongType for argument 1, without calling
        // addToFormEnvironment.
        case 3: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          $main.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        }
        case 7: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          $main.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        }
        case 8: $main.addToEvents(arg1, arg2);
          return Values.empty;
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          // The two-argument form of lookupInFormEnvironment passes arg2 as a second argument to
          // the same lookup used by the one-argument form of selector 4.
          return $main.lookupInFormEnvironment(symbol, arg2);
        }
        case 10: $main.addToGlobalVars(arg1, arg2);
          return Values.empty;
        // The handler's return value is passed back to the caller unchanged, as it is for selector
        // 84 above.
        case 85: return $main.User$GotValue(arg1, arg2);
      }
      return super.apply2(method, arg1, arg2);
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Stores both arguments, the procedure and the count 2 in context.pc; selectors 3, 7 and 4
   * reject a first argument that is not a Symbol, and the rest accept anything.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    switch (proc.selector) {

      case 16: context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;

      case 84: context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;

      case 3:
        if (!(value1 instanceof Symbol))
          return -786431;
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;

      case 7: if (!(value1 instanceof Symbol))
        return -786431;
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;

      case 8: context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;

      case 4: if (!(value1 instanceof Symbol))
        return -786431;
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;

      case 10: context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;

      case 85: context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
    }
    // Selectors not listed here are matched by the ModuleBody implementation.
    return super.match2(proc, value1, value2, context);
  }

  /**
   * Runs a four-argument selector. Event dispatch selectors 14 and 15 cast each typed argument in
   * turn, so the first one that fails determines the argument position reported by WrongType.
   */
  public Object apply4 (ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {

    try {
      switch (method.selector) {
        // All four arguments are cast before dispatchEvent runs: a Component, a component name and
        // an event name as Strings, and the event arguments as an Object array.
        case 14: {
          Component component;
          try {
            component = (Component)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String)arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String)arg3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[])arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
          // The boolean dispatch result is returned as the shared Boolean.TRUE or Boolean.FALSE
          // instance.
          if($main.dispatchEvent(component, componentName, eventName, args))
            return Boolean.TRUE;
          return Boolean.FALSE;
        }
        // addToComponents receives all four arguments as given, with no casts.
        case 9: $main.addToComponents(arg1, arg2, arg3, arg4);
          return Values.empty;
        // Only arguments 1, 2 and 4 are cast; argument 3 is read as a flag, so WrongType can
        // report position 1, 2 or 4, never 3.
        case 15: {
          Component component;
          try {
            component = (Component)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try {
            eventName = (String)arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }
          Object[] args;
          try {
            args = (Object[])arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          // The flag follows Scheme truth: only the Boolean.FALSE instance gives false, so
          // Boolean.TRUE, a string or an empty list all give true.
          $main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
          return Values.empty;
        }
      }
      
      // Other selectors are left to the ModuleBody implementation.
      return super.apply4(method, arg1, arg2, arg3, arg4);
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Stores the four arguments, the procedure and the count 4 in context.pc, returning 0 to accept;
   * each type test that fails returns its own negative code, which differs by the argument
   * position that failed.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (proc.selector) {

      // Arguments are tested in order and each one is stored only after it passes, so a rejected
      // call can leave earlier values already written into the context.
      case 14:
        if (!(value1 instanceof Wallet))
          return -786431;
        context.value1 = value1;
        if (!(value2 instanceof Component))
          return -786430;
        context.value2 = value2;
        if (!(value3 instanceof String))
          return -786429;
        context.value3 = value3;
        if (!(value4 instanceof String))
          return -786428;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;

      // Selector 9 accepts any four values, just as apply4 passes them to addToComponents without
      // casts.
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;

      case 15:
        if (!(value1 instanceof Wallet))
          return -786431;
        context.value1 = value1;
        if (!(value2 instanceof Component))
          return -786430;
        context.value2 = value2;
        if (!(value3 instanceof String))
          return -786429;
        context.value3 = value3;
        // The fourth argument is stored without a test for selector 15, unlike selector 14.
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
    }
    return super.match4(proc, value1, value2, value3, value4, context);
  }

  /**
   * Runs a zero-argument selector. There is no try block here, so any throwable propagates
   * directly under the throws Throwable clause rather than through rethrow.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      // Static lambda selectors do not read $main, so they work whatever the field holds.
      case 28:
        return Wallet.lambda10();

      case 29:
        return Wallet.lambda11();

      case 30:
        return Wallet.lambda12();

      case 31:
        return Wallet.lambda13();

      case 58:
        return Wallet.lambda37();

      case 57:
        return Wallet.lambda36();

      case 32:
        return Wallet.lambda14();

      case 33:
        return Wallet.lambda15();

      // Click handlers such as this one, and the selectors for Paytm_Redeem, UPI_Redeem, Back and
      // Withdraw, call instance methods on $main and return whatever those methods return.
      case 34:
        return $main.PayPal_Redeem$Click();

      case 35:
        return Wallet.lambda16();

      case 59:
        return Wallet.lambda38();

      case 60:
        return Wallet.lambda39();

      case 61:
        return Wallet.lambda40();

      case 19:
        return Wallet.lambda3();

      case 64:
        return Wallet.lambda43();

      case 62:
        return Wallet.lambda41();

      case 63:
        return Wallet.lambda42();

      case 48:
        return Wallet.lambda28();

      case 69:
        return Wallet.lambda48();

      case 70:
        return Wallet.lambda49();

      case 71:
        return Wallet.lambda50();

      case 72:
        return Wallet.lambda51();

      case 44:
        return Wallet.lambda24();

      case 46:
        return Wallet.lambda26();

      case 45:
        return Wallet.lambda25();

      case 47:
        return Wallet.lambda27();

      // Selector 18 runs $define on $main and returns Values.empty, since $define has no result.
      case 18:
        $main.$define();
        return Values.empty;

      case 66:
        return Wallet.lambda45();

      case 67:
        return Wallet.lambda46();

      case 23:
        return Wallet.lambda6();

      case 65:
        return Wallet.lambda44();

      case 24:
        return Wallet.lambda7();

      case 38:
        return Wallet.lambda19();

      case 86:
        return Wallet.lambda62();

      case 40:
        return Wallet.lambda21();

      case 42:
        return Wallet.lambda22();

      case 39:
        return Wallet.lambda20();

      case 26:
        return Wallet.lambda9();

      case 21:
        return Wallet.lambda4();

      case 22:
        return Wallet.lambda5();

      case 25:
        return Wallet.lambda8();

      case 27:
        return $main.Paytm_Redeem$Click();

      // Wallet$Initialize is reached through $main like the other instance-method selectors.
      case 20:
        return $main.Wallet$Initialize();

      case 36:
        return Wallet.lambda17();

      case 17:
        return Wallet.lambda2();

      case 43:
        return Wallet.lambda23();

      case 41:
        return $main.UPI_Redeem$Click();

      case 52:
        return Wallet.lambda32();

      case 53:
        return Wallet.lambda33();

      case 37:
        return Wallet.lambda18();

      case 56:
        return Wallet.lambda35();

      case 73:
        return Wallet.lambda52();

      case 77:
        return Wallet.lambda56();

      case 50:
        return Wallet.lambda30();

      case 78:
        return Wallet.lambda57();

      case 82:
        return Wallet.lambda60();

      case 76:
        return Wallet.lambda55();

      case 51:
        return Wallet.lambda31();

      case 49:
        return Wallet.lambda29();

      case 75:
        return Wallet.lambda54();

      case 74:
        return Wallet.lambda53();

      case 68:
        return Wallet.lambda47();

      case 88:
        return Wallet.lambda64();

      case 80:
        return Wallet.lambda58();

      case 54:
        return $main.Back$Click();

      case 55:
        return Wallet.lambda34();

      case 87:
        return Wallet.lambda63();

      case 83:
        return Wallet.lambda61();

      case 89:
        return Wallet.lambda65();

      case 79:
        return $main.Withdraw$Click();

      case 81:
        return Wallet.lambda59();
    }
    // Any selector not listed above is left to the ModuleBody implementation.
    return super.apply0(method);
  }

  /**
   * With no arguments, matching only records the procedure and the count 0 in context.pc; every
   * selector listed is accepted without any check.
   */
  public int match0(ModuleMethod proc, CallContext context) {
    switch (proc.selector) {

      case 61:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 60:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 68:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 69:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 70:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 71:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 72:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 64:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 63:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 62:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 67:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 66:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 65:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 73:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 54:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 55:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 56:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 57:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 59:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 58:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 52:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 53:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 38:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 49:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 50:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 51:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 43:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 44:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 45:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 46:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 47:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 48:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 18:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 37:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 17:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 20:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 40:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 35:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 33:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 41:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 36:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 34:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 21:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 24:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 23:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 22:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 42:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 39:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 31:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 30:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 32:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 29:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 28:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 27:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 26:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 88:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 25:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 83:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 78:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 77:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 76:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 75:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 74:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 19:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 79:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 80:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 81:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 82:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 89:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 87:
        context.proc = proc;
        context.pc = 0;
        return 0;

      case 86:
        context.proc = proc;
        context.pc = 0;
        return 0;
    }
    // Unlisted selectors are matched by the ModuleBody implementation.
    return super.match0(proc, context);
  }

  // Rethrows any throwable unchecked, so apply methods need no throws clause.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generic type erasure makes this cast unchecked at run time, so the original throwable is
    // thrown unchanged whatever its class; at each call site T is inferred as RuntimeException.
    throw (T) thrown;
  }
}
