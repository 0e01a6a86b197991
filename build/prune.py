#!/usr/bin/env python3
"""Works out build/excluded.txt: compiles src/main/java and stubs/ (with the R
classes in target/gen) again and again with javac, dropping every file that
reports an error, until the rest compiles. Every .kt file stays out. Needs target/classpath.txt (mvn
generate-sources). Run from the project root: python3 build/prune.py [ROOT]"""
import os, re, subprocess, sys, tempfile

root = sys.argv[1] if len(sys.argv) > 1 else "."
os.chdir(root)
cp = open("target/classpath.txt").read().strip()
files = sorted(os.path.join(d, f) for top in ("src/main/java", "stubs") if os.path.isdir(top)
               for d, _, fs in os.walk(top) for f in fs if f.endswith(".java"))
gen = [os.path.join(d, f) for d, _, fs in os.walk("target/gen") for f in fs if f.endswith(".java")]
keep = set(files)
while True:
    with tempfile.TemporaryDirectory() as out:
        with open(os.path.join(out, "files"), "w") as f:
            f.write("\n".join(sorted(keep) + gen))
        r = subprocess.run(["javac", "-d", out, "-cp", cp, "-proc:none", "-encoding", "UTF-8",
                            "-Xmaxerrs", "1000000", "-nowarn", "@" + os.path.join(out, "files")],
                           capture_output=True, text=True)
    bad = {m for m in re.findall(r"^(\S+\.java):\d+: error", r.stderr, re.M)} & keep
    print(f"{len(keep)} files, {len(bad)} with errors", file=sys.stderr)
    if not bad:
        if r.returncode:
            sys.exit(r.stderr[-3000:])
        break
    keep -= bad
# .kt files are not checked here and all stay out: they use the Java core that
# does not compile yet (kotlinc over src/main/java and stubs/ lists their gaps).
kts = sorted(os.path.join(d, f) for d, _, fs in os.walk("src/main/java") for f in fs if f.endswith(".kt"))
with open("build/excluded.txt", "w") as f:
    f.write("".join(name + "\n" for name in sorted(set(files) - keep) + kts))
