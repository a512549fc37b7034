#!/usr/bin/env python3
"""Recomputes the largest set of src/main/java files that compiles, and rewrites the compiler excludes in pom.xml.

Compiles every source (src/main/java, stubs/, the generated R) with javac, against the served libraries and the
AARs' classes only, excludes each src/main/java file that has an error, and repeats until the rest compiles clean.
Files between the left-out markers (kept out on purpose, named in README.md) are neither compiled nor listed.
Run from the project's root: python3 tools/compute-excludes.py
"""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAIN = os.path.join(ROOT, 'src', 'main', 'java')
POM = os.path.join(ROOT, 'pom.xml')
START, END = '<!-- excluded:start', '<!-- excluded:end -->'
LEFT_OUT = re.compile(r'<!-- left-out:start.*?<!-- left-out:end -->', re.S)


def java_files(top):
    for d, _, files in os.walk(top):
        for f in files:
            if f.endswith('.java'):
                yield os.path.join(d, f)


def classpath():
    out = os.path.join(ROOT, 'target', 'classpath.txt')
    subprocess.run(['mvn', '-B', '-q', 'generate-sources', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                    '-Dmdep.outputFile=' + out], cwd=ROOT, check=True)
    jars = [p for p in open(out).read().strip().split(os.pathsep) if p.endswith('.jar')]
    return os.pathsep.join([os.path.join(ROOT, 'target', 'aar-classes')] + jars)


def compile_errors(files, cp):
    with tempfile.TemporaryDirectory() as out:
        args = os.path.join(out, 'files.txt')
        with open(args, 'w') as f:
            f.write('\n'.join('"%s"' % p for p in files))
        r = subprocess.run(['javac', '-J-Xmx3g', '-nowarn', '-encoding', 'UTF-8', '-proc:none', '-Xmaxerrs', '100000',
                            '-d', os.path.join(out, 'classes'), '-cp', cp,
                            '-sourcepath', os.path.join(ROOT, 'target', 'empty-sourcepath'), '@' + args],
                           capture_output=True, text=True)
    bad = set(m.group(1) for m in re.finditer(r'^(/\S+\.java):\d+: error:', r.stderr, re.M))
    if r.returncode != 0 and not bad:
        sys.exit(r.stderr)
    return bad, r.stderr


def main():
    cp = classpath()
    others = list(java_files(os.path.join(ROOT, 'stubs'))) + list(java_files(os.path.join(ROOT, 'target', 'generated-sources')))
    pom = open(POM, encoding='utf-8').read()
    left_out = set(os.path.join(MAIN, n) for n in re.findall(r'<exclude>([^<]+)</exclude>', LEFT_OUT.search(pom).group(0)))
    included = sorted(p for p in java_files(MAIN) if p not in left_out)
    excluded = set()
    while True:
        bad, log = compile_errors(included + others, cp)
        if not bad:
            break
        outside = [p for p in bad if not p.startswith(MAIN + os.sep)]
        if outside:
            print(log)
            sys.exit('errors outside src/main/java: ' + ' '.join(outside))
        excluded |= bad
        included = [p for p in included if p not in bad]
        print('excluded %d more, %d in all, %d compile' % (len(bad), len(excluded), len(included)), flush=True)
    names = sorted(os.path.relpath(p, MAIN).replace(os.sep, '/') for p in excluded)
    pom = open(POM, encoding='utf-8').read()
    a = pom.index(START)
    a = pom.index('\n', a) + 1
    b = pom.index(END)
    indent = pom[pom.rindex('\n', 0, b) + 1:b]
    pom = pom[:a] + ''.join('%s<exclude>%s</exclude>\n' % (indent, n) for n in names) + pom[pom.rindex('\n', 0, b) + 1:]
    open(POM, 'w', encoding='utf-8').write(pom)
    print('%d files excluded, %d compile' % (len(names), len(included)))


if __name__ == '__main__':
    main()
