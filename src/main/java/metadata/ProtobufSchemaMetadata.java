/*
 * Defines two string-valued extensions of protobuf FieldOptions, numbered 50001 and 50002, and
 * exposes the file descriptor they belong to. A static block builds that descriptor from
 * serialized data, with descriptor.proto as its dependency, then binds each extension to it.
 * Callers register both extensions before parsing field options, so the values are read as typed
 * extensions.
 */
package metadata;

import com.google.protobuf.GeneratedFile;
import com.google.protobuf.RuntimeVersion;

public final class ProtobufSchemaMetadata extends GeneratedFile {
  private ProtobufSchemaMetadata() {}
  static {
    // Runs when the class loads and fails if the protobuf runtime on the classpath cannot serve
    // the version this code expects.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 33,
      /* patch= */ 2,
      /* suffix= */ "",
      "ProtobufSchemaMetadata");
  }
  /**
   * Adds both extensions; without this, option values under numbers 50001 and 50002 are not
   * recognised as these extensions when parsed.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(metadataKey);
    registry.add(metadataValue);
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the Lite overload, so both registry kinds get the same two extensions.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static final int METADATA_KEY_FIELD_NUMBER = 50001;
  /**
   * <code>extend .google.protobuf.FieldOptions { ... }</code>
   *
   * <pre>
   * Extensions for field options
   * </pre>
   *
   * <code>optional string metadata_key = 50001;</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
        com.google.protobuf.DescriptorProtos.FieldOptions,
        java.lang.String> metadataKey = com.google.protobuf.GeneratedMessage
            .newFileScopedGeneratedExtension(
          java.lang.String.class,
          null);
  public static final int METADATA_VALUE_FIELD_NUMBER = 50002;
  /**
   * <code>optional string metadata_value = 50002;</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
        com.google.protobuf.DescriptorProtos.FieldOptions,
        java.lang.String> metadataValue = com.google.protobuf.GeneratedMessage
            .newFileScopedGeneratedExtension(
          java.lang.String.class,
          null);

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\027metadata/metadata.proto\022\010metadata\032 goog" +
      "le/protobuf/descriptor.proto:5\n\014metadata" +
      "_key\022\035.google.protobuf.FieldOptions\030\321\206\003 " +
      "\001(\t:7\n\016metadata_value\022\035.google.protobuf.F" +
      "ieldOptions\030\322\206\003 \001(\tB\"\n\010metadataB\026Protobu" +
      "fSchemaMetadatab\006proto3"
    };
    // FieldOptions is declared in descriptor.proto, so the dependency array must supply its
    // descriptor for the extendee to resolve.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.DescriptorProtos.getDescriptor(),
        });
    // The extensions are created with a null descriptor and only become usable here; indices 0 and
    // 1 follow the order the descriptor lists its extensions.
    metadataKey.internalInit(descriptor.getExtension(0));
    metadataValue.internalInit(descriptor.getExtension(1));
    descriptor.resolveAllFeaturesImmutable();
    com.google.protobuf.DescriptorProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
