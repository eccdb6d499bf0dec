/*
 * Adapts a Function1 into an RxJava Function so one class can serve many map-style operators; the
 * index fixed at construction selects which cast is applied to the lambda's result. Index 0 is
 * routed through ImageCache.invokeLoader, which turns a URL into the delayed preload Observable,
 * while every other branch invokes the lambda directly. Each cast checks the result's type at run
 * time, so a lambda that returns another type throws ClassCastException inside the operator, which
 * RxJava delivers as an error.
 */
package ai.treep.app.core.presentation;

import ai.treep.domain.model.Activity;
import ai.treep.domain.model.Comment;
import ai.treep.domain.model.CommentList;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.DrawableBackgroundType;
import ai.treep.domain.model.type.ProviderType;
import ai.treep.domain.model.type.ThemeType;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import java.util.List;

import mapping.MappedValue;

import io.reactivex.functions.Function;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;

/**
 * Mapping function that runs the wrapped lambda; the index selects the result type it returns.
 **/
public final class MapFunction implements Function {
    public final int index;

    public final Function1 mapper;

    public MapFunction(Function1 mapper, int index) {
        this.index = index;
        // The switch has only a default branch, so every index stores the mapper unchanged.
        switch (index) {
            default:
                this.mapper = mapper;
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0:
                // Used by ImageCache's concatMap, where the result must be an ObservableSource.
                return ImageCache.invokeLoader(this.mapper, obj);
            case 1:
                {
                    Function1 mapper = this.mapper;
                    // A null result passes any of these casts, but RxJava 2 operators such as map
                    // reject a null returned by a function with NullPointerException, so mappers
                    // must return a value.
                    return (ColorType) mapper.invoke(obj);
                }
            case 2:
                {
                    Function1 mapper = this.mapper;
                    return (DrawableBackgroundType) mapper.invoke(obj);
                }
            case 3:
                {
                    Function1 mapper = this.mapper;
                    return (ThemeType) mapper.invoke(obj);
                }
            case 4:
                {
                    Function1 mapper = this.mapper;
                    // Indices 4, 7, 10, 21, 23 and 26 all expect an CompletableSource.
                    return (CompletableSource) mapper.invoke(obj);
                }
            case 5:
                {
                    Function1 mapper = this.mapper;
                    // Indexes 5, 6, 8, 9, 11, 12 and the default branch share the raw List cast,
                    // which checks only the container and not its element type.
                    return (List) mapper.invoke(obj);
                }
            case 6:
                {
                    Function1 mapper = this.mapper;
                    return (List) mapper.invoke(obj);
                }
            case 7:
                {
                    Function1 mapper = this.mapper;
                    return (CompletableSource) mapper.invoke(obj);
                }
            case 8:
                {
                    Function1 mapper = this.mapper;
                    return (List) mapper.invoke(obj);
                }
            case 9:
                {
                    Function1 mapper = this.mapper;
                    return (List) mapper.invoke(obj);
                }
            case 10:
                {
                    Function1 mapper = this.mapper;
                    return (CompletableSource) mapper.invoke(obj);
                }
            case 11:
                {
                    Function1 mapper = this.mapper;
                    return (List) mapper.invoke(obj);
                }
            case 12:
                {
                    Function1 mapper = this.mapper;
                    return (List) mapper.invoke(obj);
                }
            case 13:
                {
                    Function1 mapper = this.mapper;
                    // Indices 13 and 20 both expect an SingleSource.
                    return (SingleSource) mapper.invoke(obj);
                }
            case 14:
                {
                    Function1 mapper = this.mapper;
                    return (Disposable) mapper.invoke(obj);
                }
            case 15:
                {
                    Function1 mapper = this.mapper;
                    // Boxed results such as this Boolean are returned as objects with no unboxing,
                    // so a null result is not rejected by the cast itself.
                    return (Boolean) mapper.invoke(obj);
                }
            case 16:
                {
                    Function1 mapper = this.mapper;
                    // Java does not widen boxed values, so a Long or Short returned by the lambda
                    // fails this Integer cast.
                    return (Integer) mapper.invoke(obj);
                }
            case 17:
                {
                    Function1 mapper = this.mapper;
                    return (MappedValue) mapper.invoke(obj);
                }
            case 18:
                {
                    Function1 mapper = this.mapper;
                    return (Activity) mapper.invoke(obj);
                }
            case 19:
                {
                    Function1 mapper = this.mapper;
                    return (String) mapper.invoke(obj);
                }
            case 20:
                {
                    Function1 mapper = this.mapper;
                    return (SingleSource) mapper.invoke(obj);
                }
            case 21:
                {
                    Function1 mapper = this.mapper;
                    return (CompletableSource) mapper.invoke(obj);
                }
            case 22:
                {
                    Function1 mapper = this.mapper;
                    return (ProviderType) mapper.invoke(obj);
                }
            case 23:
                {
                    Function1 mapper = this.mapper;
                    return (CompletableSource) mapper.invoke(obj);
                }
            case 24:
                {
                    Function1 mapper = this.mapper;
                    // CommentList here and Comment at index 25 are checked separately, so a mapper
                    // built for one index that returns the other type fails with
                    // ClassCastException.
                    return (CommentList) mapper.invoke(obj);
                }
            case 25:
                {
                    Function1 mapper = this.mapper;
                    return (Comment) mapper.invoke(obj);
                }
            case 26:
                {
                    Function1 mapper = this.mapper;
                    return (CompletableSource) mapper.invoke(obj);
                }
            case 27:
                {
                    Function1 mapper = this.mapper;
                    // Indexes 27 and 28 both expect a Favorite and behave identically; the index
                    // only tells the call sites apart.
                    return (Favorite) mapper.invoke(obj);
                }
            case 28:
                {
                    Function1 mapper = this.mapper;
                    return (Favorite) mapper.invoke(obj);
                }
            // Reached by index 29 and by any value not matched above, negative ones included.
            default:
                {
                    Function1 mapper = this.mapper;
                    return (List) mapper.invoke(obj);
                }
        }
    }
}
