/*
 * Tests the metadata schema from three sides: the descriptor declares two string options on
 * FieldOptions, a schema built in memory keeps them on a field, and serialized options parse back
 * through a registry. The shared OPTIONS constant and the assertMetadata helper tie the last two
 * tests to the same key and value.
 */
package metadata;

import static metadata.ProtobufSchemaMetadata.metadataKey;
import static metadata.ProtobufSchemaMetadata.metadataValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.protobuf.DescriptorProtos.*;
import com.google.protobuf.Descriptors.*;
import com.google.protobuf.ExtensionRegistry;
import java.util.List;
import org.junit.Test;

public class ProtobufSchemaMetadataTest {
  private static final FieldOptions OPTIONS = FieldOptions.newBuilder()
      .setExtension(metadataKey, "owner").setExtension(metadataValue, "billing").build();

  private static void assertMetadata(FieldOptions options) {
    assertEquals("owner", options.getExtension(metadataKey));
    assertEquals("billing", options.getExtension(metadataValue));
  }

  @Test
  public void descriptorDeclaresBothStringOptionsOnFieldOptions() {
    FileDescriptor file = ProtobufSchemaMetadata.getDescriptor();
    assertEquals("metadata/metadata.proto", file.getName());
    assertEquals("metadata", file.getPackage());
    assertEquals("google/protobuf/descriptor.proto", file.getDependencies().get(0).getName());
    // The list comparison also fixes the order, with the key extension first and the value
    // extension second.
    assertEquals(List.of(metadataKey.getDescriptor(), metadataValue.getDescriptor()),
        file.getExtensions());
    assertEquals(50001, metadataKey.getNumber());
    assertEquals(50002, metadataValue.getNumber());
    for (FieldDescriptor extension : file.getExtensions()) {
      assertEquals(FieldDescriptor.Type.STRING, extension.getType());
      assertEquals("google.protobuf.FieldOptions", extension.getContainingType().getFullName());
    }
  }

  @Test
  public void schemaFieldsCarryKeyAndValue() throws Exception {
    FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder()
        .setType(FieldDescriptorProto.Type.TYPE_STRING);
    FileDescriptorProto schema = FileDescriptorProto.newBuilder()
        .setName("schema.proto").addDependency("metadata/metadata.proto")
        .addMessageType(DescriptorProto.newBuilder().setName("Record")
            .addField(field.clone().setName("tagged").setNumber(1).setOptions(OPTIONS))
            .addField(field.setName("plain").setNumber(2)))
        .build();
    // The schema never passes through bytes, so its options keep their typed extensions and no
    // registry is needed, unlike the next test.
    Descriptor record = FileDescriptor.buildFrom(schema,
        new FileDescriptor[] {ProtobufSchemaMetadata.getDescriptor()}).getMessageTypes().get(0);
    assertMetadata(record.findFieldByName("tagged").getOptions());
    assertFalse(record.findFieldByName("plain").getOptions().hasExtension(metadataKey));
  }

  @Test
  public void registryResolvesBothOptionsFromBytes() throws Exception {
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    ProtobufSchemaMetadata.registerAllExtensions(registry);
    // Round-tripping through bytes shows that the registry alone turns the raw option bytes back
    // into readable key and value extensions.
    assertMetadata(FieldOptions.parseFrom(OPTIONS.toByteArray(), registry));
  }
}
