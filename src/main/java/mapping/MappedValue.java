package mapping;

/**
 * The value that MapFunction's kind 17 hands on. Nothing in the tree builds that kind, so the type
 * carries no members.
 */
public interface MappedValue {
}
