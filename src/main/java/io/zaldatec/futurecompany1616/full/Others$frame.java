/*
 * Routes calls to the screen's procedures, each known by a numeric selector, either to static
 * lambda methods of Others or to instance methods of the Others object held in $main. In Kawa's
 * calling protocol, a matchN method checks the argument types, stores the arguments and the
 * procedure in the CallContext, and returns 0 to accept or a negative code to refuse; the applyN
 * method of the same arity then runs the selected target. Arities 0, 1, 2 and 4 are handled here,
 * and any selector a switch does not list is passed on to the ModuleBody implementation. Arguments
 * that a target needs typed are cast first, and a failed cast becomes a WrongType error naming the
 * procedure and the argument position. Targets that return nothing give back Values.empty.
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
 * Holds no state between calls except the $main reference. A selector number must mean the same
 * procedure in every match and apply method, so a selector added at some arity needs a case in
 * both the matchN and the applyN of that arity.
 */
public class Others$frame extends ModuleBody
{

    /**
     * Handles procedures of no arguments. Unlike the other apply methods, it declares Throwable,
     * so exceptions from the targets pass out unchanged without going through sneakyThrow.
     */
    public Object apply0(ModuleMethod modulemethod)
        throws Throwable
    {
        switch(modulemethod.selector)
        {
        case 17:
            return Others.lambda2();

        case 18:
            // Selector 18 runs $define on $main only for its effect and returns Values.empty,
            // Kawa's empty multiple-value result, rather than null.
            $main.$define();
            return Values.empty;

        case 19:
            return Others.lambda3();

        case 21:
            return Others.lambda4();

        case 23:
            return Others.lambda7();

        case 24:
            return Others.lambda6();

        case 25:
            return Others.lambda9();

        // Selectors 26, 41 and 51 call instance methods on $main, so they need that field set; the
        // Others.lambdaN cases are class-qualified static calls and do not read it.
        case 26:
            return $main.Sad$Initialize();

        case 27:
            return Others.lambda10();

        case 28:
            return Others.lambda11();

        case 29:
            return Others.lambda12();

        case 30:
            return Others.lambda13();

        case 31:
            return Others.lambda14();

        case 32:
            return Others.lambda15();

        case 33:
            return Others.lambda16();

        case 34:
            return Others.lambda17();

        case 35:
            return Others.lambda18();

        case 36:
            return Others.lambda19();

        case 37:
            return Others.lambda20();

        case 38:
            return Others.lambda21();

        case 39:
            return Others.lambda22();

        case 40:
            return Others.lambda23();

        case 41:
            return $main.AdMob_Banner1$AdLoaded();

        case 43:
            return Others.lambda24();

        case 44:
            return Others.lambda25();

        case 47:
            return Others.lambda27();

        case 48:
            return Others.lambda28();

        case 49:
            return Others.lambda29();

        case 50:
            return Others.lambda30();

        case 51:
            return $main.AdMob_Interstitial1$AdLoaded();
        }
        // Falls back to ModuleBody for any selector without a zero-argument case here, for example
        // 20, which is handled only by apply1.
        return super.apply0(modulemethod);
    }

    /**
     * Accepts every listed selector without checks, since there are no arguments to test. It
     * records the procedure and sets pc to the argument count, 0 here, in line with the 1, 2 and 4
     * set by match1, match2 and match4.
     */
    public int match0(ModuleMethod modulemethod, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        case 17:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 18:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 19:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 21:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 23:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 24:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 25:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 26:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 27:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 28:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 29:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 30:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 31:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 32:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 33:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 34:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 35:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 36:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 37:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 38:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 39:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 40:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 41:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 43:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 44:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 47:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 48:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 49:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 50:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 51:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;
        }
        // Selectors missing here, such as 1 or 3, reach ModuleBody.match0 even though they are
        // valid at other arities.
        return super.match0(modulemethod, callcontext);
    }

    /**
     * Runs one-argument procedures. The whole switch sits in a try, so exceptions from the targets
     * leave through sneakyThrow, because this override declares no throws clause.
     */
    public Object apply1(ModuleMethod modulemethod, Object obj)
    {
        try {
            switch(modulemethod.selector)
            {
            case 1:
                return $main.getSimpleName(obj);

            case 2:
                $main.androidLogForm(obj);
                return Values.empty;

            // Selector 4 also has a two-argument form in apply2; here only the symbol is passed to
            // lookupInFormEnvironment.
            case 4:
            {
                Symbol symbol;
                try {
                    // A non-Symbol argument becomes a WrongType error naming
                    // lookup-in-form-environment and argument 1, instead of a bare
                    // ClassCastException.
                    symbol = (Symbol)obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return $main.lookupInFormEnvironment(symbol);
            }

            case 6:
            {
                Symbol symbol;
                try {
                    symbol = (Symbol)obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The boolean is boxed as the shared Boolean.TRUE or Boolean.FALSE instance, so it
                // can be compared by reference, as the flag for selector 15 in apply4 is.
                return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }

            case 11:
                // Selectors 11, 12 and 13 call void targets on $main and return Values.empty, so
                // the caller gets the empty result rather than null.
                $main.addToFormDoAfterCreation(obj);
                return Values.empty;

            case 12:
                $main.sendError(obj);
                return Values.empty;

            case 13:
                $main.processException(obj);
                return Values.empty;

            case 20:
                // Selectors 20, 22 and 45 pass the argument to static lambdas as a plain Object,
                // with no cast here.
                return Others.lambda5(obj);

            case 22:
                return Others.lambda8(obj);

            case 42:
                return $main.Dynamic_Card_View1$Click(obj);

            case 45:
                return Others.lambda26(obj);

            default:
                return super.apply1(modulemethod, obj);
            }
        } catch (Throwable ex) {
            // sneakyThrow never returns; writing throw in front of the call lets the compiler see
            // that the catch block ends the method.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable e) throws T
    {
        // Because T is erased, the cast does no check at run time and e is thrown as it is. At
        // each call site T is inferred as RuntimeException, so those callers need no throws
        // clause.
        throw (T) e;
    }

    /**
     * Stores the single argument in value1 and sets pc to 1. Selectors 4, 6 and 13 first test the
     * argument's type and refuse with -786431 without touching the context; the other selectors
     * accept any object and leave type errors to apply1.
     */
    public int match1(ModuleMethod modulemethod, Object obj, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        case 1:
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 2:
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 4:
            // Mirrors the Symbol cast that apply1 makes for this selector, so a call accepted here
            // does not fail that cast.
            if(!(obj instanceof Symbol))
                return -786431;
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 6:
            if(!(obj instanceof Symbol))
                return -786431;
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 11:
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 12:
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 13:
            if(!(obj instanceof Others))
                return -786431;
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 20:
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 22:
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 42:
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 45:
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;
        }
        return super.match1(modulemethod, obj, callcontext);
    }

    /**
     * Runs two-argument procedures with the same try and sneakyThrow pattern as apply1. Only the
     * first argument is ever cast, for selectors 3, 4 and 7; the second argument is passed through
     * untouched.
     */
    public Object apply2(ModuleMethod modulemethod, Object obj, Object obj1)
    {
        try {
            switch(modulemethod.selector)
            {
            case 3:
            {
                Symbol symbol;
                try {
                    symbol = (Symbol)obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                $main.addToFormEnvironment(symbol, obj1);
                return Values.empty;
            }

            case 4:
            {
                Symbol symbol;
                try {
                    symbol = (Symbol)obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // The two-argument lookup passes obj1 as the second parameter of
                // lookupInFormEnvironment, under the same selector 4 that apply1 handles with one
                // argument.
                return $main.lookupInFormEnvironment(symbol, obj1);
            }

            case 7:
            {
                Symbol symbol;
                try {
                    symbol = (Symbol)obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                $main.addToGlobalVarEnvironment(symbol, obj1);
                return Values.empty;
            }

            case 8:
                $main.addToEvents(obj, obj1);
                return Values.empty;

            case 10:
                $main.addToGlobalVars(obj, obj1);
                return Values.empty;

            case 16:
                // Selectors 4 and 16 return their target's result, while 3, 7, 8 and 10 return
                // Values.empty.
                return $main.lookupHandler(obj, obj1);

            default:
                return super.apply2(modulemethod, obj, obj1);
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Selectors 3, 4 and 7 require a Symbol as the first argument and refuse with -786431 before
     * storing anything; 8, 10 and 16 accept any pair. An accepted call stores both arguments and
     * sets pc to 2.
     */
    public int match2(ModuleMethod modulemethod, Object obj, Object obj1, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        case 3:
            if(!(obj instanceof Symbol))
                return -786431;
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 4:
            if(!(obj instanceof Symbol))
                return -786431;
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 7:
            if(!(obj instanceof Symbol))
                return -786431;
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 8:
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 10:
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 16:
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;
        }
        return super.match2(modulemethod, obj, obj1, callcontext);
    }

    /**
     * Runs four-argument procedures. For selectors 14 and 15, each argument is cast in order to
     * the type its target expects, so WrongType names the first bad position. For example,
     * selector 14 with a valid Component and name but an Integer event name reports position 3.
     */
    public Object apply4(ModuleMethod modulemethod, Object obj, Object obj1, Object obj2, Object obj3)
    {
        try {
            switch(modulemethod.selector)
            {
            case 9:
                $main.addToComponents(obj, obj1, obj2, obj3);
                return Values.empty;

            case 14:
            {
                Component component;
                try {
                    component = (Component)obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String)obj1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj1);
                }
                String eventName;
                try {
                    eventName = (String)obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj2);
                }
                Object[] args;
                try {
                    // args must already be a Java Object[]; any other value, such as a Kawa list,
                    // fails here and is reported as position 4.
                    args = (Object[])obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj3);
                }
                return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }

            case 15:
            {
                Component component;
                try {
                    component = (Component)obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
                String eventName;
                try {
                    eventName = (String)obj1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, obj1);
                }
                // Only the exact Boolean.FALSE instance gives false. Null, any other object and
                // even a separately created false Boolean give true; for example, obj2 = null
                // makes notAlreadyHandled true. This argument is never cast, so selector 15 never
                // reports position 3.
                boolean notAlreadyHandled = obj2 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[])obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, obj3);
                }
                $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }

            case 46:
                // Selector 46 passes all four arguments as plain objects and returns its target's
                // result.
                return $main.Spreadsheet1$GotColumn(obj, obj1, obj2, obj3);

            default:
                return super.apply4(modulemethod, obj, obj1, obj2, obj3);
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Selectors 9 and 46 accept any four arguments. Selectors 14 and 15 test the arguments left to
     * right, storing each one that passes before testing the next, and return a code that grows by
     * one with the failing position, from -786431 for the first to -786428 for the fourth. For
     * example, with good first and second arguments but a bad third, value1 and value2 are already
     * set when -786429 is returned.
     */
    public int match4(ModuleMethod modulemethod, Object obj, Object obj1, Object obj2, Object obj3, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        case 9:
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.value3 = obj2;
            callcontext.value4 = obj3;
            callcontext.proc = modulemethod;
            callcontext.pc = 4;
            return 0;

        case 14:
            if(!(obj instanceof Others))
                return -786431;
            callcontext.value1 = obj;
            if(!(obj1 instanceof Component))
                return -786430;
            callcontext.value2 = obj1;
            if(!(obj2 instanceof String))
                return -786429;
            callcontext.value3 = obj2;
            if(!(obj3 instanceof String))
                return -786428;
            callcontext.value4 = obj3;
            callcontext.proc = modulemethod;
            callcontext.pc = 4;
            return 0;

        case 15:
            if(!(obj instanceof Others))
                return -786431;
            callcontext.value1 = obj;
            if(!(obj1 instanceof Component))
                return -786430;
            callcontext.value2 = obj1;
            if(!(obj2 instanceof String))
                return -786429;
            callcontext.value3 = obj2;
            // The fourth argument is always accepted for selector 15.
            callcontext.value4 = obj3;
            callcontext.proc = modulemethod;
            callcontext.pc = 4;
            return 0;

        case 46:
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.value3 = obj2;
            callcontext.value4 = obj3;
            callcontext.proc = modulemethod;
            callcontext.pc = 4;
            return 0;
        }
        // Selectors without a four-argument case here, such as 1 or 16, go to ModuleBody.match4.
        return super.match4(modulemethod, obj, obj1, obj2, obj3, callcontext);
    }

    /**
     * The Others instance that owns this frame's instance targets, read on every call to those
     * selectors. Java leaves it null until something assigns it, and those calls then throw
     * NullPointerException.
     */
    Others $main;
}
