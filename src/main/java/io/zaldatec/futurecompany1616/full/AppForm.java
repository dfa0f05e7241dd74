/*
 * Screens record their components, event handlers, design thunks and global initialisers in lists
 * through the addTo methods, then call $define here, which builds everything in a fixed order.
 * Components and handlers share one Symbol-keyed form environment. Global values live in a second
 * map that screens read directly. Events arrive through dispatchEvent, are checked against the
 * bound component, and run through the handler's ModuleMethod, whose applyN reaches the shared
 * frame by selector. Any Throwable from building or from a handler ends in processException, which
 * logs it and shows it as a long toast.
 */
package io.zaldatec.futurecompany1616.full;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The form plumbing that both screens' frames route: the form and global-variable environments,
 * $define's records and the building from them, and the dispatch of events to the handlers, each
 * applied through its ModuleMethod and so through the frame.
 */
abstract class AppForm extends Form {
    /**
     * Prefix joined to each recorded type name, so the type Button loads
     * com.google.appinventor.components.runtime.Button.
     */
    private static final String COMPONENT_PACKAGE = "com.google.appinventor.components.runtime.";

    /**
     * The module that every ModuleMethod made here dispatches to, so one selector number picks one
     * procedure of the screen's frame.
     */
    private final ModuleBody frame;
    /**
     * Component and handler bindings by Symbol; through the one-argument lookup an unbound name
     * reads as Boolean.FALSE, not null.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Package-visible so screens read globals straight from it; $define fills it only after all
     * components and design thunks have run, and until then get returns null.
     */
    final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Records kept in insertion order, and $define walks each list in that order, so the order of
     * the addTo calls is the build order.
     */
    private final List<Object[]> events = new ArrayList<>();
    private final List<Object[]> components = new ArrayList<>();
    private final List<Object[]> globalVars = new ArrayList<>();
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    AppForm(ModuleBody frame) {
        this.frame = frame;
    }

    /** The procedure of the frame under this selector. */
    ModuleMethod procedure(int selector, int numArgs) {
        return new ModuleMethod(frame, selector, null, numArgs);
    }

    /** The zero-argument procedures of these selectors: a component's or the form's design thunks. */
    ModuleMethod[] thunks(int... selectors) {
        ModuleMethod[] thunks = new ModuleMethod[selectors.length];
        for (int i = 0; i < selectors.length; i++) {
            thunks[i] = procedure(selectors[i], 0);
        }
        return thunks;
    }

    /** Records the event and binds its handler, the procedure of the selector, under Component$Event. */
    void handler(String componentName, String eventName, int selector, int numArgs) {
        // For Button1 and Click the name is Button1$Click, the same Symbol that lookupHandler
        // builds when the event is dispatched.
        Symbol name = Symbol.valueOf(componentName + "$" + eventName);
        addToEvents(Symbol.valueOf(componentName), Symbol.valueOf(eventName));
        addToFormEnvironment(name, new ModuleMethod(frame, selector, name, numArgs));
    }

    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        // The tag is the runtime class's simple name, such as Others or View, not AppForm.
        Log.i(getSimpleName(this), String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        formEnvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // Boolean.FALSE stands for unbound, so a caller that casts the result, like $define's
        // container lookup, gets a ClassCastException on an unbound name.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object container, Object type, Object name, Object initThunks) {
        components.add(new Object[] {container, type, name, initThunks});
    }

    public void addToGlobalVars(Object name, Object initThunk) {
        globalVars.add(new Object[] {name, initThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object message) {
        androidLogForm(message);
        // The text is String.valueOf of the message, so an exception shows its toString, for
        // example one starting with java.net.MalformedURLException.
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
    }

    public void processException(Object exception) {
        sendError(exception);
    }

    /** Builds what the form's $define recorded before calling this. */
    @Override
    public void $define() {
        // One try around all five phases: the first Throwable skips every later step and goes to
        // processException, so a failing component constructor leaves later components, thunks and
        // globals unset.
        try {
            // Each container Symbol must already be bound to a Form, which is why screens bind
            // their own name first. The class is then built with its Form constructor, stored in
            // the field of the same name and bound under that name.
            for (Object[] component : components) {
                Form container = (Form) lookupInFormEnvironment((Symbol) component[0]);
                Object created = Class.forName(COMPONENT_PACKAGE + component[1]).getConstructor(Form.class).newInstance(container);
                // getField finds only public fields, so each component name needs a matching
                // public field on the screen class.
                getClass().getField(component[2].toString()).set(this, created);
                addToFormEnvironment((Symbol) component[2], created);
            }
            // Events are registered only after every component exists.
            for (Object[] event : events) {
                registerEvent(event[0].toString(), event[1].toString());
            }
            // Design thunks run only once all components are built, in component order and then
            // thunk order, so any thunk can reach any component field.
            for (Object[] component : components) {
                for (Object thunk : (Object[]) component[3]) {
                    ((ModuleMethod) thunk).applyN();
                }
            }
            // Form-level design thunks follow all component thunks.
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN();
            }
            // Globals come last: each init thunk's result becomes the variable's value, so an
            // initialiser runs with the form and its components already set up.
            for (Object[] global : globalVars) {
                addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
            }
        } catch (Throwable e) {
            processException(e);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Identity check: the event is handled only when this very instance is bound under
        // componentName; otherwise false tells the caller it was not handled here.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
            return false;
        }
        // True is returned once the handler is applied even if it threw, because apply reports
        // failures itself.
        apply(lookupHandler(componentName, eventName), args);
        return true;
    }

    /** Applies the generic handler of the component's type, any$Type$Event, when one is bound. */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For a Button and Click the name looked up is any$Button$Click.
        Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
        // An unbound name yields Boolean.FALSE, which fails this test, so nothing runs.
        if (handler instanceof ModuleMethod) {
            // Two leading arguments, then the event's own: an event with one argument gives an
            // array of three.
            Object[] all = new Object[args.length + 2];
            all[0] = component;
            all[1] = notAlreadyHandled;
            System.arraycopy(args, 0, all, 2, args.length);
            apply(handler, all);
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /** Applies a handler through its frame; what it throws goes to processException. */
    private void apply(Object handler, Object[] args) {
        try {
            ((ModuleMethod) handler).applyN(args);
        } catch (Throwable e) {
            processException(e);
        }
    }
}
