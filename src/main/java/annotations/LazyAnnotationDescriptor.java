/*
 * Builds an annotation's value-argument map lazily. The constructor gives a Function0 to the
 * resolver context's storage manager, which wraps it in a LazyValue. getDescriptor then reads that
 * value through the single entry of delegatedProperties. The function maps the annotation's
 * argument to a ConstantValue through ArgumentMapper and, when one results, keys it by
 * AnnotationNames.argumentName; otherwise the map is EmptyMaps.EMPTY.
 */
package annotations;

import com.google.common.collect.o_2;

import java.util.Map;

import builtins.BuiltinNames;

import collections.EmptyMaps;

import constants.ConstantValue;

import core.Pair;

import functions.Function0;

import lists.Lists;

import names.Name;

import reflection.KProperty;

import resolve.ResolverContext;

import runtime.Lambda;
import runtime.PropertyReference1Impl;
import runtime.Reflection;

import structure.AnnotationArgument;
import structure.AnnotationElement;
import structure.ArrayAnnotationArgument;
import structure.ValueAnnotationArgument;

import sync.LazyValue;

/**
 * Дескриптор аннотации кэширует свои аргументы.
 */
public final class LazyAnnotationDescriptor extends BaseAnnotationDescriptor {
    /**
     * Property reference naming allValueArguments with its JVM getter signature; getDescriptor
     * passes this entry along with lazyValue when reading the map.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.a(LazyAnnotationDescriptor.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    public final LazyValue lazyValue;

    public LazyAnnotationDescriptor(AnnotationElement desc, ResolverContext storemag) {
        super(storemag, desc, BuiltinNames.FqNames.describedAnnotationName);
        final class AllValueArguments extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AnnotationArgument argument = LazyAnnotationDescriptor.this.argument;
                ConstantValue value;
                // An array argument contributes all of its elements. A single value argument is
                // wrapped in a one-element list, so both cases go through the same mapArguments
                // call. Any other argument kind yields null.
                if (argument instanceof ArrayAnnotationArgument) {
                    value = ArgumentMapper.INSTANCE.mapArguments(((ArrayAnnotationArgument) argument).getElements());
                } else {
                    value = !(argument instanceof ValueAnnotationArgument) ? null : ArgumentMapper.INSTANCE.mapArguments(Lists.listOfOne(argument));
                }
                Map map;
                if (value != null) {
                    AnnotationNames annotationNames = AnnotationNames.INSTANCE;
                    Name name = AnnotationNames.argumentName;
                    map = o_2.p(new Pair<>(name, value));
                } else {
                    map = null;
                }
                // When there is no value the caller gets EmptyMaps.EMPTY instead of null.
                return map == null ? EmptyMaps.EMPTY : map;
            }

            public AllValueArguments() {
                super(0);
            }
        }

        // Nothing is computed here; the function runs only when the lazy value is first read
        // through getDescriptor.
        lazyValue = storemag.getStorageManager().createLazyValue(new AllValueArguments());
    }

    @Override
    public Map<Name, ConstantValue<Object>> getDescriptor() {
        return (Map) o_2.j(lazyValue, delegatedProperties[0]);
    }
}
