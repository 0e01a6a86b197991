package reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Represents a generic type {@code T}. Java doesn't yet provide a way to
 * represent generic types, so this class does. Forces clients to create a
 * subclass of this class which enables retrieval the type information even at
 * runtime.
 *
 * <p>For example, to create a type literal for {@code List<String>}, you can
 * create an empty anonymous inner class:
 *
 * <pre>
 * TypeToken&lt;List&lt;String&gt;&gt; list = new TypeToken&lt;List&lt;String&gt;&gt;() {};
 * </pre>
 *
 * The hash code and the raw class are computed once in the constructor.
 */
public class TypeToken<T> {
  /**
   * Stored in canonical form, so equals and toString work on the same value that was hashed.
   */
  public final Type type;
  public final Class<?> rawType;
  /**
   * Computed once, since type is final; hashCode returns this without recomputing.
   */
  public final int cachedHashCode;

  /**
   * Constructs a new type literal. Derives represented class from type
   * parameter.
   *
   * <p>Clients create an empty anonymous subclass. Doing so embeds the type
   * parameter in the anonymous class's type hierarchy so we can reconstitute it
   * at runtime despite erasure.
   */
  public TypeToken() {
    // For new TypeToken<List<String>>() {}, this yields the parameterized TypeToken<List<String>>,
    // whose first argument is List<String>.
    Type superclass = getClass().getGenericSuperclass();
    if (superclass instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) superclass;
      // Only a direct subclass qualifies. A subclass of a subclass reports a different raw type
      // and falls through to the exception below.
      if (parameterized.getRawType() == TypeToken.class) {
        // 获取并解析类型参数
        this.type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        // Raw type comes from the canonical type, e.g. List<String> gives List.
        this.rawType = $Gson$Types.getRawType(this.type);
        this.cachedHashCode = this.type.hashCode();
        return;
      }
    } else if (superclass == TypeToken.class) {
      // R8 可能会移除签名信息，提供更明确的报错
      throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; "
              + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
    }

    // Reached for indirect subclasses and for superclasses that are neither TypeToken nor a
    // parameterized TypeToken.
    throw new IllegalStateException("Must only create direct subclasses of TypeToken");
  }

  /**
   * Unsafe. Constructs a type literal manually.
   */
  public TypeToken(Type type) {
    // A null type is rejected here, before canonicalize sees it.
    Objects.requireNonNull(type);
    this.type = $Gson$Types.canonicalize(type);
    this.rawType = $Gson$Types.getRawType(this.type);
    this.cachedHashCode = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    // instanceof is false for null, so equals(null) returns false.
    if (o instanceof TypeToken<?>) {
      TypeToken<?> that = (TypeToken<?>) o;
      // 必须具备相同的语义类型及参数
      return $Gson$Types.equals(this.type, that.type);
    }
    return false;
  }

  /**
   * Returns the hash code of this type token.
   * <p>
   * 直接返回预缓存的 hashCode。
   */
  @Override
  public final int hashCode() {
    // 直接返回构造时计算好的哈希值
    return cachedHashCode;
  }

  /**
   * Returns a readable form of the type held by this type token.
   */
  @Override
  public final String toString() {
    return $Gson$Types.typeToString(this.type);
  }
}
