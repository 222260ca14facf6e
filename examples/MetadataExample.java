/*
 * Builds a message named Record with one string field per argument, serializes it as a schema
 * file, then parses and rebuilds it to print each field's metadata. Arguments of the form
 * key=value get both options on their field; others get none.
 */
import static metadata.ProtobufSchemaMetadata.metadataKey;
import static metadata.ProtobufSchemaMetadata.metadataValue;

import com.google.protobuf.DescriptorProtos.*;
import com.google.protobuf.Descriptors.*;
import com.google.protobuf.ExtensionRegistry;
import metadata.ProtobufSchemaMetadata;

public class MetadataExample {
  public static void main(String[] args) throws Exception {
    DescriptorProto.Builder message = DescriptorProto.newBuilder().setName("Record");
    for (String arg : args) {
      // The limit of 2 keeps later equals signs in the value, so "a=b=c" gives key "a" and value
      // "b=c", while an argument without "=" yields one element.
      String[] keyValue = arg.split("=", 2);
      // Fields are numbered 1, 2, 3 and named field1, field2, field3 in argument order.
      int number = message.getFieldCount() + 1;
      FieldDescriptorProto.Builder field = message.addFieldBuilder().setName("field" + number)
          .setNumber(number).setType(FieldDescriptorProto.Type.TYPE_STRING);
      if (keyValue.length == 2) {
        field.setOptions(FieldOptions.newBuilder()
            .setExtension(metadataKey, keyValue[0]).setExtension(metadataValue, keyValue[1]));
      }
    }
    byte[] bytes = FileDescriptorProto.newBuilder().setName("record.proto")
        .addDependency("metadata/metadata.proto").addMessageType(message).build().toByteArray();

    // Without the registered extensions, parseFrom would keep both options as unknown fields and
    // hasExtension would report no metadata.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    ProtobufSchemaMetadata.registerAllExtensions(registry);
    // The dependency array must supply the file named in addDependency above, or buildFrom fails.
    FileDescriptor file = FileDescriptor.buildFrom(FileDescriptorProto.parseFrom(bytes, registry),
        new FileDescriptor[] {ProtobufSchemaMetadata.getDescriptor()});
    for (FieldDescriptor field : file.getMessageTypes().get(0).getFields()) {
      FieldOptions options = field.getOptions();
      System.out.println(field.getName() + ": " + (options.hasExtension(metadataKey)
          ? options.getExtension(metadataKey) + " = " + options.getExtension(metadataValue)
          : "no metadata"));
    }
  }
}
