#!/usr/bin/env bash
set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
cd target
mkdir -p res aar
for a in dependency/*.aar; do
  d=aar/${a#*/}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o res/${a#*/}.zip
  p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir ../$C/res -o res/capacitor.zip
aapt2 link -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -o app.apk --java r \
  --custom-package com.getcapacitor.android --extra-packages ${p#:} res/*.zip -A ../src/main/assets -A ../$C/assets
javac -cp "dependency/*:classes" -d classes $(find ../$C/java r -name '*.java')
cd ..
mvn test "$@"
