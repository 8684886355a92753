#!/bin/sh -e
mkdir -p target/test-classes
aapt2 compile --dir src/main/res -o target/res.zip
awk '/class/{t=$5}/=/{printf "com.ralnerex.science14329:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science14329/R.java >target/ids
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -p target/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
