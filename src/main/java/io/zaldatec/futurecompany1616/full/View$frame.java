/*
 * Routes calls from the Kawa runtime to the procedures of the View form. Each procedure is
 * identified by an integer selector on its ModuleMethod. The matchN methods check arguments and
 * store them in a CallContext, and the applyN methods switch on the selector and call either an
 * instance method on the shared $main form or a static View.lambdaN. The N in both names is the
 * argument count, from zero to four. Selectors this class does not handle go to ModuleBody's own
 * handling, and any call that reaches $main needs that field set first.
 */
package io.zaldatec.futurecompany1616.full;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One instance serves every selector, so adding a procedure means adding matching cases in both
 * matchN and applyN for the same arity and selector number.
 */
public class View$frame extends ModuleBody {

    /**
     * All instance-method cases dereference this field without a null check, so a call before it
     * is assigned fails with a NullPointerException; the static lambda cases in apply0 do not read
     * it.
     */
    View $main;

    /**
     * Handles the nine one-argument selectors. Selector 4 also appears in apply2, so the same
     * number names a one- and a two-argument form, and the arity picks which applyN runs.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg0) {
        // The try spans the whole switch, so both the WrongType errors built below and any
        // throwable from a $main method reach the catch at the bottom.
        try {
            switch (method.selector) {
                case 1:
                    return $main.getSimpleName(arg0);
                case 2:
                    $main.androidLogForm(arg0);
                    return Values.empty;
                case 4: {
                    Symbol symbol;
                    try {
                        // A null arg0 passes this cast because casting null never throws, whereas
                        // match1 rejects null since instanceof is false for it.
                        symbol = (Symbol) arg0;
                    } catch (ClassCastException e) {
                        // WrongType takes the cause, the procedure name as Scheme code sees it,
                        // the 1-based position of the bad argument, and the value itself.
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg0);
                    }
                    return $main.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg0;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg0);
                    }
                    // The Java boolean is mapped to the two shared Boolean constants so the caller
                    // always gets one of those two objects.
                    return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11:
                    $main.addToFormDoAfterCreation(arg0);
                    return Values.empty;
                case 12:
                    $main.sendError(arg0);
                    return Values.empty;
                case 13:
                    $main.processException(arg0);
                    return Values.empty;
                case 49:
                    return $main.Custom_Download1$onDownloadComplete(arg0);
                case 58:
                    return $main.Custom_Download2$onDownloadComplete(arg0);
                default:
                    // Unknown selectors fall through to ModuleBody inside the same try, so
                    // whatever that throws is rethrown unchanged too.
                    return super.apply1(method, arg0);
            }
        } catch (Throwable undeclared) {
            // rethrow$ never returns normally; writing throw in front of it only tells the
            // compiler this branch ends, and the original throwable, checked or not, propagates
            // unwrapped.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Before any one-argument call, records the argument in ctx.value1, sets ctx.proc and sets
     * ctx.pc to the argument count 1, then returns 0 for a match. A rejected argument returns a
     * negative code and leaves ctx untouched.
     */
    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 2:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 4:
                // For example, a String passed to selector 4 fails this instanceof and returns
                // -786431 before ctx is written, while apply1 given the same value would throw
                // WrongType instead.
                if (!(arg1 instanceof Symbol)) return -786431;
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 6:
                if (!(arg1 instanceof Symbol)) return -786431;
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 12:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 13:
                // Selector 13 is the one unchecked-in-apply1 case that match1 narrows, accepting
                // only View instances.
                if (!(arg1 instanceof View)) return -786431;
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 49:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 58:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            default:
                return super.match1(proc, arg1, ctx);
        }
    }

    /**
     * Handles the six two-argument selectors; the three that take a Symbol first cast arg0 and
     * report position 1 on failure, while arg1 is passed through unchecked.
     */
    @Override
    public Object apply2(ModuleMethod method, Object arg0, Object arg1) {
        try {
            switch (method.selector) {
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg0;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg0);
                    }
                    $main.addToFormEnvironment(symbol, arg1);
                    return Values.empty;
                }
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg0;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg0);
                    }
                    // The two-argument form forwards arg1 as the second parameter of
                    // lookupInFormEnvironment; the one-argument form in apply1 calls the
                    // single-parameter overload.
                    return $main.lookupInFormEnvironment(symbol, arg1);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg0;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg0);
                    }
                    $main.addToGlobalVarEnvironment(symbol, arg1);
                    return Values.empty;
                }
                case 8:
                    // Selectors 8 and 10 pass both arguments straight through with no casts, so
                    // any type errors surface only inside the called method.
                    $main.addToEvents(arg0, arg1);
                    return Values.empty;
                case 10:
                    $main.addToGlobalVars(arg0, arg1);
                    return Values.empty;
                case 16:
                    return $main.lookupHandler(arg0, arg1);
                default:
                    return super.apply2(method, arg0, arg1);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same protocol as match1 with ctx.value2 also filled and ctx.pc set to 2; only the first
     * argument is ever type-checked here.
     */
    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch (proc.selector) {
            case 3:
                // Selectors 3, 4 and 7 share this check, mirroring the Symbol casts in apply2, and
                // all of them return -786431 because position 1 is the one tested.
                if (!(arg1 instanceof Symbol)) return -786431;
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 4:
                if (!(arg1 instanceof Symbol)) return -786431;
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 7:
                if (!(arg1 instanceof Symbol)) return -786431;
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 10:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 16:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(proc, arg1, arg2, ctx);
        }
    }

    /**
     * Handles the three four-argument selectors; 14 and 15 cast each typed argument in order, so
     * the first failing position is the one WrongType reports.
     */
    @Override
    public Object apply4(ModuleMethod method, Object arg0, Object arg1, Object arg2, Object arg3) {
        try {
            switch (method.selector) {
                case 9:
                    $main.addToComponents(arg0, arg1, arg2, arg3);
                    return Values.empty;
                case 14: {
                    Component component;
                    try {
                        component = (Component) arg0;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg0);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg1);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg2);
                    }
                    Object[] args;
                    try {
                        // Casting to Object[] requires an actual Java array; a Scheme list or any
                        // other sequence object fails here with WrongType at position 4.
                        args = (Object[]) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg3);
                    }
                    // The event dispatch result is boxed to a shared Boolean constant just as in
                    // the selector 6 case.
                    return ($main.dispatchEvent(component, componentName, eventName, args)) ? Boolean.TRUE : Boolean.FALSE;
                }
                // Selector 15 casts arg0, arg1 and arg3 but not arg2, which is used only as a flag
                // below, hence the jump from position 2 to position 4.
                case 15: {
                    Component component;
                    try {
                        component = (Component) arg0;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg0);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg1);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg3);
                    }
                    // The test compares identity, so only the shared Boolean.FALSE object counts
                    // as false; null, Boolean.TRUE or a string such as "no" all pass true.
                    $main.dispatchGenericEvent(component, eventName, (arg2 != Boolean.FALSE), args);
                    return Values.empty;
                }
                default:
                    return super.apply4(method, arg0, arg1, arg2, arg3);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Checks run in argument order and ctx fields are written between them, so a failure at
     * position 2, for example, returns -786430 after ctx.value1 has already been set.
     */
    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (proc.selector) {
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            case 14:
                // Codes step by one per position: -786431 for the first argument up to -786428 for
                // the fourth.
                if (!(arg1 instanceof View)) return -786431;
                ctx.value1 = arg1;
                if (!(arg2 instanceof Component)) return -786430;
                ctx.value2 = arg2;
                if (!(arg3 instanceof String)) return -786429;
                ctx.value3 = arg3;
                if (!(arg4 instanceof String)) return -786428;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            case 15:
                if (!(arg1 instanceof View)) return -786431;
                ctx.value1 = arg1;
                if (!(arg2 instanceof Component)) return -786430;
                ctx.value2 = arg2;
                if (!(arg3 instanceof String)) return -786429;
                ctx.value3 = arg3;
                // The fourth argument is never type-checked for this selector. The Object[] cast
                // happens only in apply4.
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Handles the zero-argument selectors 17 to 61; unlike the other applyN methods it declares
     * Throwable instead of wrapping, so exceptions from these calls propagate as they are.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 17:
                // Cases calling View.lambdaN are static and do not touch $main, while the $main
                // cases run per-instance event handlers such as button clicks and timer ticks.
                return View.lambda2();
            case 18:
                // $define runs only for its effect, so the case returns Values.empty, Kawa's empty
                // result, as every void call in this class does.
                $main.$define();
                return Values.empty;
            case 19:
                return View.lambda3();
            case 20:
                return View.lambda4();
            case 21:
                return View.lambda5();
            case 22:
                return $main.View$Initialize();
            case 23:
                return View.lambda6();
            case 24:
                return View.lambda7();
            case 25:
                return View.lambda8();
            case 26:
                return View.lambda9();
            case 27:
                return View.lambda10();
            case 28:
                return View.lambda11();
            case 29:
                return View.lambda12();
            case 30:
                return View.lambda13();
            case 31:
                return $main.Button1$Click();
            case 32:
                return View.lambda14();
            case 33:
                return View.lambda15();
            case 34:
                return View.lambda16();
            case 35:
                return View.lambda17();
            case 36:
                return $main.Button2$Click();
            case 37:
                return View.lambda18();
            case 38:
                return View.lambda19();
            case 39:
                return View.lambda20();
            case 40:
                return View.lambda21();
            case 41:
                return $main.Button3$Click();
            case 42:
                return View.lambda22();
            case 43:
                return View.lambda23();
            case 44:
                return View.lambda24();
            case 45:
                return View.lambda25();
            case 46:
                return $main.AdMob_Banner1$AdLoaded();
            case 47:
                return View.lambda26();
            case 48:
                return View.lambda27();
            case 50:
                return View.lambda28();
            case 51:
                return View.lambda29();
            case 53:
                return View.lambda30();
            case 54:
                return View.lambda31();
            case 55:
                return View.lambda32();
            case 56:
                return View.lambda33();
            case 57:
                return $main.Clock1$Timer();
            case 59:
                return View.lambda34();
            case 60:
                return View.lambda35();
            case 61:
                return $main.AdMob_Interstitial1$AdLoaded();
            default:
                return super.apply0(method);
        }
    }

    /**
     * Every zero-argument selector matches unconditionally because there is nothing to check; only
     * ctx.proc and ctx.pc equal to 0 are recorded.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
            case 17:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 18:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 19:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 20:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 21:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 22:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 23:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 24:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 25:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 26:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 27:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 28:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 29:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 30:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 31:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 32:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 33:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 34:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 35:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 36:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 37:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 38:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 39:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 40:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 41:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 42:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 43:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 44:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 45:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 46:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 47:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 48:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 50:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 51:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 53:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 54:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 55:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 56:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 57:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 59:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 60:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 61:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            default:
                return super.match0(proc, ctx);
        }
    }

    /**
     * Only selector 52 takes three arguments, so a single comparison replaces the switch; like
     * apply0 it lets exceptions propagate without rethrow$.
     */
    @Override
    public Object apply3(ModuleMethod method, Object arg0, Object arg1, Object arg2) throws Throwable {
        // All three arguments are forwarded untyped, and match3 likewise accepts any values.
        if (method.selector == 52)
            return $main.Download1$DownloadComplete(arg0, arg1, arg2);

        else
            return super.apply3(method, arg0, arg1, arg2);
    }

    /**
     * Stores the three arguments and sets ctx.pc to 3 for selector 52; other selectors go to
     * ModuleBody.
     */
    @Override
    public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
        if (proc.selector == 52) {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.value3 = arg3;
            ctx.proc = proc;
            ctx.pc = 3;
            return 0;
        } else
            return super.match3(proc, arg1, arg2, arg3, ctx);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it performs no check and cannot itself throw
        // ClassCastException; the original object is thrown as is.
        throw (T) thrown;
    }
}
